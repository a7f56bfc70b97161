package app.config;

import i9.c;

import configadapter.ConfigAdapter;
import configuration.ConfigSource;
import p9.f_2;

public final class RemoteConfigSource implements ConfigSource {
    public final ConfigAdapter configAdapter;

    public RemoteConfigSource(ConfigAdapter configAdapter) {
        f_2.f(configAdapter, "configAdapter");
        this.configAdapter = configAdapter;
    }

    /**
     * Returns whatever fetch returns: the Boolean result, or a suspension marker when the fetch
     * resumes the continuation later.
     */
    @Override
    public final Object refresh(final c<? super Boolean> continuation) {
        return configAdapter.config.fetch(continuation);
    }
}

/*
 * Acts as a ConfigSource by delegating refresh to the configManager held inside the given
 * ConfigAdapter.
 */
package app.config;

import kotlin.coroutines.Continuation;

import configadapter.ConfigAdapter;
import configuration.ConfigSource;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigSource implements ConfigSource {
    public final ConfigAdapter configAdapter;

    public RemoteConfigSource(ConfigAdapter configAdapter) {
        Intrinsics.checkNotNullParameter(configAdapter, "configAdapter");
        this.configAdapter = configAdapter;
    }

    @Override
    public final Object refresh(final Continuation<? super Boolean> continuation) {
        // The continuation is passed straight through, so whatever fetch returns, a result or a
        // suspension marker, is returned unchanged as this call's outcome.
        return configAdapter.configManager.fetch(continuation);
    }
}

package app.favorites.storage;

import com.cyridex.lib_storage.storage.StorageKey;

import app.prompts.callbacks.VoidAction;
import storage.KeyValueStorage;

import p9.f_2;

/**
 * OnboardingShownChecker tests only that this key is present, so storing the key alone is enough.
 */
public final class OnboardingShownSetter implements VoidAction {

    public final KeyValueStorage storage;

    public OnboardingShownSetter(KeyValueStorage keyValueStorage) {
        f_2.f(keyValueStorage, "keyValueStorage");
        this.storage = keyValueStorage;
    }

    @Override // app.prompts.callbacks.VoidAction
    public final void invoke() {
        this.storage.put(StorageKey.ONBOARDING_AND_INITIAL_SUBSCRIPTION_SHOWN);
    }
}

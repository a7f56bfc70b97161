/*
 * Records that onboarding and the initial subscription screen were shown by putting the
 * ONBOARDING_AND_INITIAL_SUBSCRIPTION_SHOWN key, which is the key OnboardingShownChecker looks
 * for.
 */
package app.favorites.storage;

import com.cyridex.lib_storage.storage.StorageKey;

import app.prompts.callbacks.VoidAction;
import storage.KeyValueStorage;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingShownSetter implements VoidAction {

    public final KeyValueStorage storage;

    public OnboardingShownSetter(KeyValueStorage keyValueStorage) {
        Intrinsics.checkNotNullParameter(keyValueStorage, "keyValueStorage");
        this.storage = keyValueStorage;
    }

    @Override // app.prompts.callbacks.VoidAction
    public final void invoke() {
        this.storage.put(StorageKey.ONBOARDING_AND_INITIAL_SUBSCRIPTION_SHOWN);
    }
}

/*
 * Tells whether onboarding and the initial subscription screen were already shown by checking
 * key-value storage for the ONBOARDING_AND_INITIAL_SUBSCRIPTION_SHOWN key, which
 * OnboardingShownSetter writes.
 */
package app.favorites.storage;

import com.cyridex.lib_storage.storage.StorageKey;

import app.prompts.callbacks.BooleanAction;
import storage.KeyValueStorage;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingShownChecker implements BooleanAction {

    public final KeyValueStorage storage;

    public OnboardingShownChecker(KeyValueStorage keyValueStorage) {
        Intrinsics.checkNotNullParameter(keyValueStorage, "keyValueStorage");
        this.storage = keyValueStorage;
    }

    @Override // app.prompts.callbacks.BooleanAction
    public final boolean invoke() {
        return this.storage.contains(StorageKey.ONBOARDING_AND_INITIAL_SUBSCRIPTION_SHOWN);
    }
}

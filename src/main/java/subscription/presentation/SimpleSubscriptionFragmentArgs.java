/*
 * Navigation arguments for the simple subscription screen, carrying one required, non-null
 * Placement. fromBundle reads it from a Bundle under the key "placement". Equality, hash code and
 * string form all depend on that placement alone.
 */
package subscription.presentation;

import android.os.Bundle;
import android.os.Parcelable;

import com.cyridex.feature_subscription.domain.models.Placement;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleSubscriptionFragmentArgs implements androidx.navigation.NavArgs {
    public final Placement placement;

    public SimpleSubscriptionFragmentArgs(Placement placement) {
        this.placement = placement;
    }

    public static final SimpleSubscriptionFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before reading, so the Bundle can restore the Placement value.
        bundle.setClassLoader(SimpleSubscriptionFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("placement")) {
            // The type check runs before the value is read. A Placement that is neither Parcelable
            // nor Serializable throws UnsupportedOperationException even when the key is present.
            if (Parcelable.class.isAssignableFrom(Placement.class) || Serializable.class.isAssignableFrom(Placement.class)) {
                Placement placement = (Placement) bundle.get("placement");
                if (placement != null) {
                    return new SimpleSubscriptionFragmentArgs(placement);
                }
                throw new IllegalArgumentException("Argument \"placement\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(Placement.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A missing key and a null value are separate errors, and both throw
        // IllegalArgumentException.
        throw new IllegalArgumentException("Required argument \"placement\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SimpleSubscriptionFragmentArgs)) {
            return false;
        }
        // Comparing by reference works here because Placement is an enum, so each value has a
        // single instance.
        return this.placement == ((SimpleSubscriptionFragmentArgs) obj).placement;
    }

    @Override
    public final int hashCode() {
        return this.placement.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("SimpleSubscriptionFragmentArgs(placement=").append(this.placement).append(')').toString();
    }
}

/*
 * One listener class with two behaviours, chosen by the int given at construction. With 0, the
 * target is a subscription fragment: checking the control enables the view model's option, and
 * unchecking does nothing. With any other value, the target is a Chip, and each change is
 * forwarded to the chip's internal checked-change listener, which is read by reflection.
 */
package subscription.presentation;

import android.widget.CompoundButton;

import com.cyridex.feature_subscription.presentation.SimpleSubscriptionFragment;
import com.google.android.material.chip.Chip;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final /* synthetic */ int $r8$classId;
    public final Object target;

    public /* synthetic */ ChipCheckedListener(int i, Object obj) {
        this.$r8$classId = i;
        this.target = obj;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.$r8$classId) {
            case 0:
                KProperty[] delegatedProperties = SimpleSubscriptionFragment.$$delegatedProperties;
                SimpleSubscriptionFragment simpleSubscriptionFragment = (SimpleSubscriptionFragment) this.target;
                Intrinsics.checkNotNullParameter(simpleSubscriptionFragment, "this$0");
                if (z) {
                    simpleSubscriptionFragment.getViewModel().setOptionEnabled(true);
                    return;
                }
                return;
            default:
                // For any non-zero id the target must be a Chip, or this cast throws
                // ClassCastException.
                Chip chip = (Chip) this.target;
                CompoundButton.OnCheckedChangeListener listener = internalListener(chip);
                if (listener != null) {
                    listener.onCheckedChanged(compoundButton, z);
                    return;
                }
                return;
        }
    }

    // Chip keeps this listener in a private field that no public member reads.
    private static CompoundButton.OnCheckedChangeListener internalListener(Chip chip) {
        try {
            // The field is looked up again on every event. A missing field or denied access yields
            // null, and the event is then dropped without error.
            java.lang.reflect.Field field = Chip.class.getDeclaredField("onCheckedChangeListenerInternal");
            field.setAccessible(true);
            return (CompoundButton.OnCheckedChangeListener) field.get(chip);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}

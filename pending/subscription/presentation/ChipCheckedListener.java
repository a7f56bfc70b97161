package subscription.presentation;

import android.widget.CompoundButton;

import com.cyridex.feature_subscription.presentation.SimpleSubscriptionFragment;
import com.google.android.material.chip.Chip;

import p9.f_2;

import v9.j_2;

public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final /* synthetic */ int $r8$classId;
    public final Object target;

    /**
     * The id selects the behaviour and fixes the target's type. 0 needs a
     * SimpleSubscriptionFragment and any other value needs a Chip, or the cast throws
     * ClassCastException.
     */
    public /* synthetic */ ChipCheckedListener(int i, Object obj) {
        this.$r8$classId = i;
        this.target = obj;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.$r8$classId) {
            case 0:
                j_2[] delegatedProperties = SimpleSubscriptionFragment.$$delegatedProperties;
                SimpleSubscriptionFragment simpleSubscriptionFragment = (SimpleSubscriptionFragment) this.target;
                f_2.f(simpleSubscriptionFragment, "this$0");
                // Only checking enables the option. Unchecking leaves it unchanged.
                if (z) {
                    simpleSubscriptionFragment.getViewModel().setOptionEnabled(true);
                    return;
                }
                return;
            default:
                Chip chip = (Chip) this.target;
                // The event is forwarded only when chip.z is set. Otherwise it is dropped.
                CompoundButton.OnCheckedChangeListener listener = chip.z;
                if (listener != null) {
                    listener.onCheckedChanged(compoundButton, z);
                    return;
                }
                return;
        }
    }
}

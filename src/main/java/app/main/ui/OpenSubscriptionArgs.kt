/*
 * Navigation directions carrying one Placement under the key "placement". getArguments checks
 * Placement's class when called to choose parcelable or serializable storage, and it throws
 * UnsupportedOperationException when neither applies.
 */
package app.main.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import android.os.Parcelable
import com.cyridex.feature_subscription.domain.models.Placement
import com.openchat.gpt3ai.R
import java.io.Serializable

data class OpenSubscriptionArgs(val placement: Placement) : NavDirections {
    /**
     * getActionId() returns this fixed action id, whatever the placement.
     */
    @JvmField val actionId: Int = R.id.openSubscriptionFeature

    override fun getArguments(): Bundle {
        return Bundle().apply {
            // Parcelable wins when both interfaces are implemented.
            if (Parcelable::class.java.isAssignableFrom(Placement::class.java)) {
                putParcelable("placement", placement as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(Placement::class.java)) {
                    throw UnsupportedOperationException(
                        Placement::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // This line runs only when Placement is Serializable, so putSerializable can take
                // the value.
                putSerializable("placement", placement)
            }
        }
    }

    override fun getActionId(): Int = actionId

    /**
     * The text names OpenSubscriptionFeature rather than this class.
     */
    override fun toString(): String = "OpenSubscriptionFeature(placement=$placement)"
}

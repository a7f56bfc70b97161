/*
 * Describes a navigation action to the subscription feature destination, carrying one Placement as
 * its argument under the key "placement".
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import com.cyridex.feature_subscription.domain.models.Placement
import com.openchat.gpt3ai.R
import java.io.Serializable
import androidx.navigation.NavDirections

data class OpenSubscriptionFeature(
    val placement: Placement,
) : NavDirections {

    override fun getActionId(): Int = R.id.openSubscriptionFeature

    override fun getArguments(): Bundle {
            val result = Bundle()
            // The type check runs at runtime. Parcelable is tried first, so a type implementing
            // both is stored as Parcelable, and a type implementing neither makes every call
            // throw.
            if (Parcelable::class.java.isAssignableFrom(Placement::class.java)) {
                result.putParcelable("placement", placement as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Placement::class.java)) {
                result.putSerializable("placement", placement as Serializable)
            } else {
                throw UnsupportedOperationException(
                    Placement::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
}

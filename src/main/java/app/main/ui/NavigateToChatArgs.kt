/*
 * Navigation directions carrying one Prompt under the key "prompt". getArguments picks Parcelable
 * or Serializable storage by checking Prompt's class when called, and it throws if Prompt is
 * neither.
 */
package app.main.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import android.os.Parcelable
import com.cyridex.lib_prompts.model.Prompt
import com.openchat.gpt3ai.R
import java.io.Serializable

data class NavigateToChatArgs(val prompt: Prompt) : NavDirections {
    /**
     * getActionId() returns this fixed navigation action id, so every instance navigates with the
     * same action.
     */
    @JvmField val actionId: Int = R.id.navigateToChat

    override fun getArguments(): Bundle {
        return Bundle().apply {
            // Parcelable is checked first, so a type that implements both interfaces is stored as
            // a parcelable.
            if (Parcelable::class.java.isAssignableFrom(Prompt::class.java)) {
                putParcelable("prompt", prompt)
            } else {
                if (!Serializable::class.java.isAssignableFrom(Prompt::class.java)) {
                    throw UnsupportedOperationException(
                        Prompt::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // This line runs only when the check above passed, so the cast cannot fail.
                putSerializable("prompt", prompt as Serializable)
            }
        }
    }

    override fun getActionId(): Int = actionId

    override fun toString(): String = "NavigateToChat(prompt=$prompt)"
}

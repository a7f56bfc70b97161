/*
 * Navigation directions for the navigateToChat action, carrying an optional prompt and an optional
 * custom query that both default to null. getArguments packs them into a Bundle under customQuery
 * and prompt, choosing parcelable or serializable storage from Prompt's class. equals and hashCode
 * use only these two values, so instances holding equal values are interchangeable as keys.
 */
package app.main.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.cyridex.lib_prompts.model.Prompt;
import com.openchat.gpt3ai.R;

import java.io.Serializable;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateToChat implements NavDirections {
    public final String customQuery;
    public final Prompt prompt;
    /**
     * Always R.id.navigateToChat, which is why equals and hashCode leave it out.
     */
    public final int actionId;

    public NavigateToChat() {
        this(null, null);
    }

    /**
     * The parameters come in the order prompt, then customQuery, the reverse of the field order.
     */
    public NavigateToChat(Prompt prompt, String customQuery) {
        this.customQuery = customQuery;
        this.prompt = prompt;
        this.actionId = R.id.navigateToChat;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NavigateToChat) {
                NavigateToChat navigateToChat = (NavigateToChat) other;
                return Intrinsics.areEqual(this.customQuery, navigateToChat.customQuery) && Intrinsics.areEqual(this.prompt, navigateToChat.prompt);
            }
            return false;
        }
        return true;
    }

    @Override // NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    @Override // NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("customQuery", this.customQuery);
        // The check is on the Prompt class, not on the value, so the storage choice is the same
        // for every instance. If Prompt is neither Parcelable nor Serializable, the prompt key is
        // left out, while a null prompt is still stored as a null entry.
        if (!Parcelable.class.isAssignableFrom(Prompt.class)) {
            if (Serializable.class.isAssignableFrom(Prompt.class)) {
                bundle.putSerializable("prompt", (Serializable) (Object) this.prompt);
            }
        } else {
            bundle.putParcelable("prompt", this.prompt);
        }
        return bundle;
    }

    /**
     * Computes 31 * hash(customQuery) + hash(prompt), using 0 for a null value; both null gives 0.
     */
    @Override
    public int hashCode() {
        int hashCode;
        String customQuery = this.customQuery;
        int promptHash = 0;
        if (customQuery == null) {
            hashCode = 0;
        } else {
            hashCode = customQuery.hashCode();
        }
        int result = hashCode * 31;
        Prompt prompt = this.prompt;
        if (prompt != null) {
            promptHash = prompt.hashCode();
        }
        return result + promptHash;
    }

    @Override
    public String toString() {
        return "NavigateToChat(customQuery=" + this.customQuery + ", prompt=" + this.prompt + ')';
    }
}

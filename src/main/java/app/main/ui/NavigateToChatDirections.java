/*
 * Directions for the navigateToChat action with the same fields, Bundle keys, hashCode and
 * toString text as NavigateToChat, but as a separate class. equals accepts only
 * NavigateToChatDirections, so an instance never equals a NavigateToChat even when the values
 * match and the hashes agree.
 */
package app.main.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.cyridex.lib_prompts.model.Prompt;
import com.openchat.gpt3ai.R;

import java.io.Serializable;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateToChatDirections implements NavDirections {
    public final String customQuery;
    public final Prompt prompt;
    public final int actionId;

    public NavigateToChatDirections() {
        this(null, null);
    }

    /**
     * The parameters come in the order prompt, then customQuery; the no-argument form passes null
     * for both.
     */
    public NavigateToChatDirections(Prompt prompt, String customQuery) {
        this.customQuery = customQuery;
        this.prompt = prompt;
        this.actionId = R.id.navigateToChat;
    }

    @Override // NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("customQuery", this.customQuery);
        // Parcelable is checked before Serializable, so a Prompt class that implements both is
        // stored as a Parcelable.
        if (Parcelable.class.isAssignableFrom(Prompt.class)) {
            bundle.putParcelable("prompt", this.prompt);
        } else if (Serializable.class.isAssignableFrom(Prompt.class)) {
            bundle.putSerializable("prompt", (Serializable) (Object) this.prompt);
        }
        return bundle;
    }

    @Override // NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public String toString() {
        return "NavigateToChat(customQuery=" + this.customQuery + ", prompt=" + this.prompt + ')';
    }

    /**
     * Example: customQuery null and prompt null give 0 * 31 + 0 = 0.
     */
    @Override
    public int hashCode() {
        int hashCode = this.customQuery == null ? 0 : this.customQuery.hashCode();
        int result = hashCode * 31;
        Prompt prompt = this.prompt;
        return result + (prompt == null ? 0 : prompt.hashCode());
    }

    /**
     * Compares customQuery and then prompt, both null-aware; actionId is not compared because it
     * never varies.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigateToChatDirections)) {
            return false;
        }
        NavigateToChatDirections that = (NavigateToChatDirections) other;
        if (!Intrinsics.areEqual(this.customQuery, that.customQuery)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prompt, that.prompt)) {
            return false;
        }
        return true;
    }
}

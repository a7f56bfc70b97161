/*
 * Holds the chat screen's two optional navigation arguments, a prompt and a custom query, and
 * rebuilds them from a Bundle. fromBundle reads each key only when it is present, so a missing key
 * leaves that field null. equals, hashCode and toString cover both fields, so two argument sets
 * holding the same values compare equal.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.cyridex.lib_prompts.model.Prompt;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ChatFragmentArgs implements NavArgs {
    public final String customQuery;
    public final Prompt prompt;

    public ChatFragmentArgs() {
        this(null, null);
    }

    public ChatFragmentArgs(Prompt prompt, String customQuery) {
        this.customQuery = customQuery;
        this.prompt = prompt;
    }

    public static final ChatFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before any read so that the stored Prompt can be rebuilt with
        // this app's classes.
        bundle.setClassLoader(ChatFragmentArgs.class.getClassLoader());
        String customQuery = bundle.containsKey("customQuery") ? bundle.getString("customQuery") : null;
        Prompt prompt = null;
        if (bundle.containsKey("prompt")) {
            // The test is on the Prompt class itself, not on the stored value, so whenever the key
            // exists it either always passes or always throws.
            if (Parcelable.class.isAssignableFrom(Prompt.class) || Serializable.class.isAssignableFrom(Prompt.class)) {
                prompt = (Prompt) bundle.get("prompt");
            } else {
                throw new UnsupportedOperationException(Prompt.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return new ChatFragmentArgs(prompt, customQuery);
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChatFragmentArgs)) return false;
        ChatFragmentArgs chatFragmentArgs = (ChatFragmentArgs) other;
        if (!Intrinsics.areEqual(this.customQuery, chatFragmentArgs.customQuery)) return false;
        return Intrinsics.areEqual(this.prompt, chatFragmentArgs.prompt);
    }

    public int hashCode() {
        String customQuery = this.customQuery;
        // The query hash is multiplied by 31 and the prompt hash is added, with null counting as
        // 0; for example, both null gives 0.
        int result = (customQuery != null ? customQuery.hashCode() : 0) * 31;
        Prompt prompt = this.prompt;
        return result + (prompt != null ? prompt.hashCode() : 0);
    }

    public String toString() {
        return "ChatFragmentArgs(customQuery=" + this.customQuery + ", prompt=" + this.prompt + ')';
    }
}

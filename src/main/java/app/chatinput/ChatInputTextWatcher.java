/*
 * Android text watcher that updates the chat input's send button after every edit; only
 * afterTextChanged does work, and the other two callbacks are empty.
 */
package app.chatinput;

import android.text.Editable;
import android.text.TextWatcher;

import com.cyridex.lib_design.view.ChatInput;

import kotlin.text.StringsKt;

public final class ChatInputTextWatcher implements TextWatcher {

    public final ChatInput chatInput;

    public ChatInputTextWatcher(ChatInput chatInput) {
        this.chatInput = chatInput;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // The button is enabled only when the input allows it and the text has at least one
        // non-whitespace character, so null, "" or "   " all disable it.
        boolean enabled = this.chatInput.getButtonEnabled() && editable != null && !StringsKt.isBlank(editable);
        this.chatInput.binding.sendButton.setEnabled(enabled);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}

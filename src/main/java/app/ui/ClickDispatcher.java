/*
 * Routes clicks for three different views through one listener class, chosen by the type code.
 * Type 0 copies a bot message's text through the chat adapter. Type 1 hands the clicked popular
 * prompt to its adapter's callback. Any other type sends the chat input's current text to a send
 * callback. The target and payload must be the classes that the chosen branch casts to.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.feature_chat.presentation.ChatAdapter;
import com.cyridex.lib_design.view.ChatInput;

import app.main.model.PromptItem;
import app.main.ui.PopularPromptsAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object payload;

    public ClickDispatcher(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                ChatAdapter adapter = (ChatAdapter) target;
                ChatMessage.BotMessage botMessage = (ChatMessage.BotMessage) payload;
                adapter.onCopyClick.invoke(botMessage.text);
                break;
            }
            case 1: {
                PopularPromptsAdapter adapter = (PopularPromptsAdapter) target;
                RecyclerView.ViewHolder holder = (PopularPromptsAdapter.PopularPromptViewHolder) payload;
                Function1<PromptItem, Unit> onItemClick = adapter.onPromptClicked;
                // The position is read at click time, so the callback gets the item now shown at
                // that row, even after the list has changed since binding.
                PromptItem item = adapter.getItem(holder.getBindingAdapterPosition());
                onItemClick.invoke(item);
                break;
            }
            default: {
                Function1<? super String, Unit> onSend = (Function1<? super String, Unit>) target;
                ChatInput chatInput = (ChatInput) payload;
                // A null send callback turns the click into a no-op; the input view itself is not
                // null-checked.
                if (onSend != null) {
                    // String.valueOf turns a null Editable into the text "null" instead of
                    // failing.
                    onSend.invoke(String.valueOf(chatInput.binding.inputEditText.getText()));
                }
                break;
            }
        }
    }
}

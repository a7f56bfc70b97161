/*
 * Forwards a row click from a list adapter to one of two callbacks, chosen by the type code. Type
 * 0 shares a bot message's text through the chat adapter. Every other type passes the setting item
 * to the settings adapter's click listener. The owner and item must match the classes that the
 * chosen branch casts to.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.ListAdapter;

import com.cyridex.feature_chat.presentation.ChatAdapter;
import com.cyridex.feature_settings.presentation.SettingItem;
import com.cyridex.feature_settings.presentation.SettingsAdapter;

import kotlin.jvm.functions.Function1;

public final class ItemClickDispatcher implements View.OnClickListener {
    public final int type;
    public final ListAdapter owner;
    public final Object item;

    public ItemClickDispatcher(ListAdapter owner, Object item, int type) {
        this.type = type;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                ChatAdapter adapter = (ChatAdapter) owner;
                ChatMessage.BotMessage botMessage = (ChatMessage.BotMessage) item;
                // Only the message text is passed on, not its id or answerId.
                adapter.onShareClick.invoke(botMessage.text);
                break;
            }
            default: {
                SettingsAdapter adapter = (SettingsAdapter) owner;
                SettingItem settingItem = (SettingItem) item;
                // The listener is fetched when the click happens, so one replaced after binding is
                // the one that runs.
                Function1 onItemClick = adapter.getOnItemClickListener();
                onItemClick.invoke(settingItem);
                break;
            }
        }
    }
}

/*
 * Reacts to layout changes of one view by copying that view's measured height into the bottom
 * padding of the fragment's chat list.
 */
package app.ui;

import android.view.View;

import com.cyridex.feature_chat.presentation.ChatFragment;

public final class ChatLayoutChangeListener implements View.OnLayoutChangeListener {

    public final ChatFragment fragment;

    public ChatLayoutChangeListener(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    // Keeps the chat list's bottom padding equal to the height of the changed view.
    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {
        // The binding is fetched from the fragment on every callback rather than stored here.
        View chatRecycler = fragment.getBinding().chatRecycler;
        int measuredHeight = view.getMeasuredHeight();
        // Left, top and right padding stay as they are, and the new bounds passed to the callback
        // are ignored.
        chatRecycler.setPadding(chatRecycler.getPaddingLeft(), chatRecycler.getPaddingTop(),
                chatRecycler.getPaddingRight(), measuredHeight);
    }
}

/*
 * Shows a chat as a RecyclerView list of user and bot messages, and DiffCallback works out list
 * changes. getItemViewType returns a layout resource id, onCreateViewHolder inflates the matching
 * binding for that id, and onBindViewHolder fills it in. A bot message that is still in progress
 * gets a text animation launched in the given lifecycle scope. The running job is kept in
 * animationJobs for each TextView, so binding the same view again cancels it first. The share and
 * copy buttons get click listeners built from the adapter and the message.
 */
package com.cyridex.feature_chat.presentation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.ChatMessage;
import app.ui.ItemClickDispatcher;
import app.ui.ClickDispatcher;
import app.ui.PlaceholderViewFactory;

import com.cyridex.feature_chat.databinding.ItemBotMessageBinding;
import com.cyridex.feature_chat.databinding.ItemUserMessageBinding;
import com.openchat.gpt3ai.R;

import java.util.LinkedHashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

public final class ChatAdapter
  extends ListAdapter<ChatMessage, RecyclerView.ViewHolder> {
  // Running text animation of each bot message view
  public final LinkedHashMap animationJobs;
  /**
   * Scope for the bot message animations; launchWhenStarted suspends them while its lifecycle is
   * below started.
   */
  public final LifecycleCoroutineScope scope;
  /**
   * Callbacks that take a String; the button listeners set in onBindViewHolder are given the
   * adapter itself, not these functions.
   */
  public final Function1<String, Unit> onCopyClick;
  public final Function1<String, Unit> onShareClick;

  public ChatAdapter(LifecycleCoroutineScope scope,
    Function1<String, Unit> onCopyClick, Function1<String, Unit> onShareClick) {
    super(DiffCallback.INSTANCE);
    this.scope = scope;
    this.onCopyClick = onCopyClick;
    this.onShareClick = onShareClick;
    this.animationJobs = new LinkedHashMap();
  }

  /**
   * The layout resource id doubles as the view type, so onCreateViewHolder compares it directly
   * with R.layout ids. A ChatMessage that is neither subtype throws NoWhenBranchMatchedException.
   */
  @Override
  public final int getItemViewType(int position) {
    ChatMessage item = getItem(position);
    if (item instanceof ChatMessage.UserMessage) {
      return R.layout.item_user_message;
    } else if (item instanceof ChatMessage.BotMessage) {
      return R.layout.item_bot_message;
    } else {
      throw new NoWhenBranchMatchedException();
    }
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Every holder comes from onCreateViewHolder, so this cast holds. An item whose binding does
    // not match its type falls through both branches and is left unbound.
    BindingViewHolder viewHolder = (BindingViewHolder) holder;
    ChatMessage item = getItem(position);
    ViewBinding binding = viewHolder.binding;
    if (item instanceof ChatMessage.UserMessage && binding instanceof ItemUserMessageBinding) {
      ChatMessage.UserMessage userMessage = (ChatMessage.UserMessage) item;
      ((ItemUserMessageBinding) binding).textView.setText(userMessage.text);
    } else if (item instanceof ChatMessage.BotMessage && binding instanceof ItemBotMessageBinding) {
      ChatMessage.BotMessage botMessage = (ChatMessage.BotMessage) item;
      ItemBotMessageBinding itemBotMessageBinding = (ItemBotMessageBinding) binding;
      // Keyed by the TextView, not the position, because holders are recycled. The entry left by
      // an earlier bind of this view is cancelled before the view is rebound.
      Job job = (Job) this.animationJobs.get(itemBotMessageBinding.messageTextView);
      if (job != null) {
        job.cancel(null);
      }
      // For an in-progress message, empty text is replaced by the progressTextRes string. For
      // example, text "" shows that resource's string, while text "Hi" shows "Hi".
      if (botMessage.inProgress) {
        TextView textView = itemBotMessageBinding.messageTextView;
        String text = botMessage.text;
        String shownText = text.length() > 0 ? text : null;
        if (shownText == null) {
          shownText = itemBotMessageBinding.getRoot().getResources().getString(
            botMessage.progressTextRes);
        }
        textView.setText(shownText);
        // The new job replaces this TextView's map entry, so the next bind of the view finds it
        // and cancels it.
        this.animationJobs.put(itemBotMessageBinding.messageTextView,
          this.scope.launchWhenStarted((scope, continuation) -> new AnimationJob(
            itemBotMessageBinding.messageTextView).run((Continuation<? super Unit>) continuation)));
      } else {
        // A finished message gets no new job. The cancelled entry stays in the map until a later
        // in-progress bind of this view overwrites it.
        itemBotMessageBinding.messageTextView.setText(botMessage.text);
      }
      // In-progress text uses the tertiary colour and finished text uses black; the colour is
      // resolved against the root view's context.
      int textColor = botMessage.inProgress ?
        R.color.colorMainsTertiary :
        R.color.colorBlack;
      itemBotMessageBinding.messageTextView.setTextColor(
        ContextCompat.getColor(itemBotMessageBinding.getRoot().getContext(),
          textColor));
      View shareButton = itemBotMessageBinding.shareButton;
      // Both buttons follow the same withButtons flag.
      shareButton.setVisibility(botMessage.withButtons ? View.VISIBLE : View.GONE);
      // Listeners are set again on every bind, so a recycled view never keeps the previous
      // message's handler. Share gets adapter, message, 0; copy gets 0, adapter, message.
      shareButton.setOnClickListener(
        new ItemClickDispatcher(this, botMessage, 0));
      View copyButton = itemBotMessageBinding.copyButton;
      copyButton.setVisibility(botMessage.withButtons ? View.VISIBLE : View.GONE);
      copyButton.setOnClickListener(new ClickDispatcher(0, this, botMessage));
    }
  }

  /**
   * viewType is the layout id from getItemViewType. Bindings inflate with attachToParent false
   * because RecyclerView attaches item views itself. Any other id gets a PlaceholderViewFactory
   * built on the parent.
   */
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    ViewBinding viewBinding;
    if (viewType == R.layout.item_user_message) {
      viewBinding = ItemUserMessageBinding.inflate(LayoutInflater.from(parent.getContext()),
        parent, false);
    } else if (viewType == R.layout.item_bot_message) {
      viewBinding = ItemBotMessageBinding.inflate(LayoutInflater.from(parent.getContext()),
        parent, false);
    } else {
      viewBinding = new PlaceholderViewFactory(parent);
    }
    return new BindingViewHolder(viewBinding);
  }


  /**
   * Keeps the binding so onBindViewHolder can reach typed child views; the holder's itemView is
   * the binding's root.
   */
  public static final class BindingViewHolder
    extends RecyclerView.ViewHolder {
    public final ViewBinding binding;

    public BindingViewHolder(ViewBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  public static final class DiffCallback
    extends DiffUtil.ItemCallback<ChatMessage> {
    /**
     * Holds no state, so one shared instance serves every adapter.
     */
    public static final DiffCallback INSTANCE = new DiffCallback();

    @Override
    public final boolean areItemsTheSame(ChatMessage oldItem, ChatMessage newItem) {
      // Rows count as the same item when their getId() values are equal under ==, so a message
      // whose id is kept is updated in place.
      return oldItem.getId() == newItem.getId();
    }

    @Override
    public final boolean areContentsTheSame(ChatMessage oldItem, ChatMessage newItem) {
      // Null-safe equals, so any difference under ChatMessage.equals for the same id rebinds that
      // row.
      return Intrinsics.areEqual(oldItem, newItem);
    }
  }
}

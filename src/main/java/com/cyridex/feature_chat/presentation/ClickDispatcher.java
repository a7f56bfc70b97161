/*
 * Routes clicks from several screens through one View.OnClickListener. The action id picks a
 * branch, and target is cast to the type that branch expects, so a mismatched pair throws
 * ClassCastException. Action 0 resets the chat and restores its prompt and greeting, and 1 opens
 * prompts from the start screen. Actions 2 and 3 hand off to the onboarding and subscription
 * screens, and 4 runs an optional callback. Any other id toggles password masking on the target's
 * text field.
 */
package com.cyridex.feature_chat.presentation;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import analytics.AnalyticsLogger;

import androidx.lifecycle.ViewModelKt;

import app.main.ui.MainScreenViewModel;

import com.cyridex.feature_main_screen.presentation.StartFragment;
import com.cyridex.feature_onboarding.presentation.OnboardingFragment;
import com.cyridex.feature_subscription.presentation.SimpleSubscriptionFragment;
import com.cyridex.lib_prompts.model.Prompt;

import kotlin.Pair;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import x6.v_2;

// Shared click listener; the action id selects which handler runs
public final class ClickDispatcher
  implements View.OnClickListener {
  public final int action;
  public final Object target;

  public ClickDispatcher(int action, Object target) {
    this.action = action;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    TextView textView = null;
    PasswordTransformationMethod passwordTransformationMethod = null;
    boolean isMasked = false;
    switch (this.action) {
      case 0:
        ChatFragment chatFragment = (ChatFragment) this.target;
        ChatViewModel chatViewModel = chatFragment.getViewModel();
        Job job = chatViewModel.job;
        // The view model's current job, if any, is cancelled before the state is read and
        // reset.
        if (job != null) {
          job.cancel(null);
        }
        // prompt and shouldGreet are read before clearState, so the values from before the reset
        // decide what is restored afterwards.
        Prompt prompt = chatViewModel.getViewState().getValue().prompt;
        boolean shouldGreet = chatViewModel.getViewState().getValue().shouldGreet;
        AnalyticsLogger analyticsLogger = chatViewModel.analyticsLogger;
        // A missing prompt or a null title is logged as an empty prompt_title, never as null.
        String title = prompt != null ? prompt.getTitle() : null;
        analyticsLogger.logEvent("reset_tap",
          new Pair("prompt_title",
            title == null ? "" : title));
        chatViewModel.clearState();
        if (prompt != null) {
          // setPrompt takes a Continuation, so it is launched in the view model scope with the
          // view model's context. clearState has already run, so the prompt is set on the cleared
          // state.
          BuildersKt.launch(ViewModelKt.getViewModelScope(chatViewModel),
            chatViewModel.context, CoroutineStart.DEFAULT, (scope, continuation) -> chatViewModel.setPrompt(prompt, (Continuation) continuation));
        }
        // Restoring a prompt and greeting can both happen on one click.
        if (shouldGreet) {
          chatViewModel.greet();
          return;
        }
        return;
      case 1:
        StartFragment startFragment = (StartFragment) this.target;
        MainScreenViewModel viewModel = startFragment.getViewModel();
        // The tap is tracked before the open event is sent.
        viewModel.analyticsAdapter.track("start_prompts_tap");
        viewModel.sendAction(MainScreenViewModel.ScreenEvent.OpenEvent.INSTANCE);
        return;
      case 2:
        OnboardingFragment.handleButtonClick((OnboardingFragment) this.target);
        return;
      case 3:
        SimpleSubscriptionFragment simpleSubscriptionFragment =
          (SimpleSubscriptionFragment) this.target;
        simpleSubscriptionFragment.getViewModel().onButtonClick();
        return;
      case 4:
        // A null target is allowed here and makes the click do nothing.
        Function0 callback = (Function0) this.target;
        if (callback != null) {
          callback.invoke();
        }
        return;
      default:
        // Every action other than 0 to 4 lands here.
        v_2 passwordInputField = (v_2) this.target;
        TextView field = passwordInputField.f;
        // A null field makes the click do nothing.
        if (field != null) {
          // The selection end is read before the transformation changes and restored after it, so
          // the cursor stays in place. getSelectionEnd returns -1 when there is no selection, and
          // that value is skipped.
          int selectionEnd = field.getSelectionEnd();
          if (passwordInputField.f != null) {
            if (passwordInputField.f.getTransformationMethod() instanceof PasswordTransformationMethod) {
              isMasked = true;
            }
          }
          // Masked text gets shown, plain text gets masked
          if (isMasked) {
            textView = passwordInputField.f;
          } else {
            textView = passwordInputField.f;
            passwordTransformationMethod = PasswordTransformationMethod.getInstance();
          }
          // In the masked branch passwordTransformationMethod is still null, so the mask is
          // removed. Otherwise the shared PasswordTransformationMethod instance masks the text.
          textView.setTransformationMethod(passwordTransformationMethod);
          if (selectionEnd >= 0) {
            passwordInputField.f.setSelection(selectionEnd);
          }
          passwordInputField.q();
          return;
        }
        return;
    }
  }
}

/*
 * Runs the conversation held in ViewState. start shows a greeting, sends a typed query or begins a
 * prompt. sendMessage records an answer to the prompt's next question or sends text. request
 * checks the subscription, adds a typing bot bubble and streams the reply into it. A finished
 * reply raises a notification while the screen is hidden and may ask for a review. Every message
 * takes its id from one counter, and sendMessage ignores input while job is active.
 */
package com.cyridex.feature_chat.presentation

import analytics.AnalyticsLogger
import android.app.Application
import android.provider.Settings
import androidx.lifecycle.viewModelScope
import app.ui.ChatMessage
import chatdomain.DrawerItemsUseCase
import chatdomain.GetCompletionFlowUseCase
import chatdomain.GetCompletionUseCase
import chatdomain.SaveDeviceIdUseCase
import chatdomain.ShowInAppReviewUseCase
import chatusecases.NotifyUserViaNotificationManagerUseCase
import com.cyridex.lib_base.presentation.BaseViewModel
import com.cyridex.lib_prompts.model.Prompt
import com.openchat.gpt3ai.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import prompt.format.PromptFormatter
import subscription.CheckSubscriptionNeededToChatUseCase
import kotlin.coroutines.CoroutineContext

/**
 * The chat: the user's messages, the bot's streamed replies, and a prompt whose questions are asked
 * one by one before its filled-in text is sent.
 */
class ChatViewModel(
    private val application: Application,
    @JvmField val analyticsLogger: AnalyticsLogger,
    private val getCompletionUseCase: GetCompletionUseCase,
    private val getCompletionFlowUseCase: GetCompletionFlowUseCase,
    private val drawerItemsUseCase: DrawerItemsUseCase,
    private val checkSubscriptionNeededToChatUseCase: CheckSubscriptionNeededToChatUseCase,
    private val saveDeviceIdUseCase: SaveDeviceIdUseCase,
    private val notifyUserViaNotificationManager: NotifyUserViaNotificationManagerUseCase,
    private val showInAppReviewUseCase: ShowInAppReviewUseCase,
    dispatcher: CoroutineDispatcher,
) : BaseViewModel<ChatViewModel.ViewState, ChatViewModel.Action>() {

    /** Where replies are fetched. */
    @JvmField
    val context: CoroutineContext = dispatcher

    /** The reply being fetched, if any. */
    @JvmField
    var job: Job? = null

    /** Set by the screen: a reply that finishes while it is hidden is announced by a notification. */
    var isScreenVisible = false

    /**
     * Each user or bot message made here takes the next value, so ids never repeat within one view
     * model.
     */
    private var nextId = 0L

    /**
     * Replies finished since this view model was made; passed on in ShowReview.
     */
    private var replies = 0L

    init {
        // Read once per view model; a null ANDROID_ID is saved as an empty string.
        saveDeviceIdUseCase(Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID) ?: "")
    }

    override fun getInitialState() = ViewState()

    /** Opens the chat: with a prompt, with a typed query, or empty with a greeting. */
    fun start(prompt: Prompt?, customQuery: String?) {
        when {
            // setPrompt suspends, so it runs in a coroutine on the reply context.
            prompt != null -> viewModelScope.launch(context) { setPrompt(prompt) }
            customQuery != null -> {
                // A typed query opens the chat without the greeting.
                reduceState { it.copy(shouldGreet = false) }
                sendMessage(customQuery)
            }
            else -> greet()
        }
    }

    fun clearState() {
        // Keeps only shouldGreet; messages, prompt, answers and any message held back by the
        // paywall are dropped.
        reduceState { ViewState(shouldGreet = it.shouldGreet) }
    }

    fun greet() {
        // Appended after any messages already shown, with a fresh id.
        reduceState { it.copy(messages = it.messages + botMessage(application.getString(R.string.chat_greeting))) }
    }

    /** Asks the prompt's first question, or sends the prompt at once when it has none. */
    suspend fun setPrompt(prompt: Prompt) {
        // Answers are reset, so an earlier prompt's answers never count toward this one.
        reduceState { it.copy(prompt = prompt, answers = emptyList(), shouldGreet = false) }
        val question = prompt.questions.firstOrNull()
        if (question != null) {
            reduceState { it.copy(messages = it.messages + botMessage(question)) }
        } else {
            // With no questions, the prompt text is both sent and shown as the user's message.
            request(prompt.text, show = prompt.text)
        }
    }

    /** The send button: an answer to the prompt's open question, or a message of its own. */
    fun sendMessage(text: String) {
        // Blank text is dropped. So is any text while a reply is still streaming, because job
        // stays active until its flow ends.
        if (text.isBlank() || job?.isActive == true) return
        val state = viewState.value
        val prompt = state.prompt
        // While fewer answers than questions are stored, the text is an answer. Example: with 2
        // questions and 1 answer stored, this text becomes answer 2; there is no third question,
        // so the formatted prompt is sent.
        if (prompt != null && state.answers.size < prompt.questions.size) {
            val answers = state.answers + text
            reduceState { it.copy(answers = answers, messages = it.messages + userMessage(text)) }
            // answers now includes the new text, so index answers.size is the question after the
            // one just answered.
            val nextQuestion = prompt.questions.getOrNull(answers.size)
            if (nextQuestion != null) {
                reduceState { it.copy(messages = it.messages + botMessage(nextQuestion)) }
            } else {
                // The answers are already on screen, so no user message is added; the prompt and
                // answers, in order, go to PromptFormatter and its result is sent.
                viewModelScope.launch { request(PromptFormatter.INSTANCE.format(prompt, *answers.toTypedArray()), show = null) }
            }
        } else {
            // Once every question has an answer, or with no prompt, the text is sent on its own
            // and shown as the user's message.
            viewModelScope.launch { request(text, show = text) }
        }
    }

    /** Past the free request limit the paywall opens instead; [show] is the user message shown. */
    private suspend fun request(text: String, show: String?) {
        // true holds the text in pendingMessage for onSubscribed and opens the paywall; null shows
        // an error and sends nothing.
        when (checkSubscriptionNeededToChatUseCase()) {
            true -> {
                reduceState { it.copy(pendingMessage = text) }
                sendAction(Action.OpenPaywall)
                return
            }
            null -> {
                sendAction(Action.ShowError)
                return
            }
            false -> Unit
        }
        // Computed before this message is added, so the first send counts as a new session;
        // greetings and prompt questions are bot messages and do not count.
        val isNewSession = viewState.value.messages.none { it is ChatMessage.UserMessage }
        // Added at once with empty text and the typing label, then replaced in place by updateBot
        // as pieces arrive.
        val bot = ChatMessage.BotMessage(nextId++, "", "", true, false, R.string.chat_typing)
        // listOfNotNull drops the user message when show is null, leaving only the bot bubble.
        reduceState { it.copy(messages = it.messages + listOfNotNull(show?.let(::userMessage)) + bot) }
        // Kept in job so sendMessage refuses new text until this collection ends by completion,
        // error or cancellation.
        job = viewModelScope.launch(context) {
            var reply = ""
            // Pieces are joined in reply and each update shows the whole text so far with leading
            // whitespace trimmed. Example: pieces "\n\nHi" and " there" show "Hi", then "Hi
            // there".
            getCompletionFlowUseCase(text, isNewSession)
                .catch { error ->
                    updateBot(bot, application.getString(R.string.common_error), finished = true)
                    // The bubble shows the error text instead of any partial reply; only the
                    // exception's class name is logged.
                    analyticsLogger.logEvent("chat_error", "error" to error.javaClass.simpleName)
                }
                .collect { completion ->
                    reply += completion.text
                    updateBot(bot, reply.trimStart(), finished = completion.isFinished)
                    // onReplyFinished receives the joined text without trimming.
                    if (completion.isFinished) onReplyFinished(reply)
                }
        }
    }

    /** The paywall handed back RESULT_OK: the message it stopped is sent now. */
    fun onSubscribed() {
        // Cleared before resending, so a second RESULT_OK cannot send the same text twice.
        val pending = viewState.value.pendingMessage ?: return
        reduceState { it.copy(pendingMessage = null) }
        viewModelScope.launch { request(pending, show = null) }
    }

    private fun onReplyFinished(reply: String) {
        // The notification carries the full reply text.
        if (!isScreenVisible) notifyUserViaNotificationManager(reply)
        // Counted before the review check, so ShowReview's count includes this reply.
        replies++
        if (showInAppReviewUseCase()) sendAction(Action.ShowReview(replies))
    }

    private fun updateBot(bot: ChatMessage.BotMessage, text: String, finished: Boolean) {
        // Keeps bot's messageId and answerId and the typing label; the two flags passed are always
        // opposite, !finished then finished.
        val updated = ChatMessage.BotMessage(bot.messageId, text, bot.answerId, !finished, finished, R.string.chat_typing)
        // Replaced by id, so the bubble keeps its place in the list; if the messages were cleared
        // meanwhile, nothing matches and the list stays as it is.
        reduceState { state -> state.copy(messages = state.messages.map { if (it.id == bot.messageId) updated else it }) }
    }

    private fun userMessage(text: String) = ChatMessage.UserMessage(text, nextId++)

    private fun botMessage(text: String) = ChatMessage.BotMessage(nextId++, text, "", false, false, 0)

    /**
     * prompt is the prompt being answered, and answers.size is how many of its questions have
     * answers so far. pendingMessage is text held back by the paywall.
     */
    data class ViewState(
        val messages: List<ChatMessage> = emptyList(),
        @JvmField val prompt: Prompt? = null,
        val answers: List<String> = emptyList(),
        @JvmField val shouldGreet: Boolean = true,
        val pendingMessage: String? = null,
    ) : BaseViewModel.ViewState

    /**
     * One-time events for the fragment, handled in its onAction.
     */
    sealed class Action : BaseViewModel.Action {
        object OpenPaywall : Action()
        object ShowError : Action()
        data class ShowReview(val count: Long) : Action()
    }
}

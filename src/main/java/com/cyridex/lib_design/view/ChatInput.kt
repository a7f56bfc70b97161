/*
 * A compound input view that inflates its layout into itself and exposes a hint, the text, a
 * send-button enable flag and click callbacks for the send and globe buttons. Layout attributes
 * are read in init through the same property setters that code uses, so each attribute reaches the
 * edit text or button. A ChatInputTextWatcher is attached after the attributes are applied.
 */
package com.cyridex.lib_design.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.chatinput.ChatInputTextWatcher
import com.openchat.gpt3ai.R
import com.cyridex.lib_design.databinding.ViewInputBinding

class ChatInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs, DEFAULT_STYLE_ATTR) {
    @JvmField val binding = ViewInputBinding.inflate(LayoutInflater.from(context), this)

    var hint: String? = null
        set(value) {
            field = value
            binding.inputEditText.hint = value ?: ""
        }

    var text: String? = null
        set(value) {
            field = value
            binding.inputEditText.setText(value ?: "")
        }

    var buttonEnabled: Boolean = true
        set(value) {
            field = value
            // The button is enabled only when the flag is true and the current text is non-blank,
            // so buttonEnabled = true with text "  " still leaves it disabled.
            val notBlank = !binding.inputEditText.text.isNullOrBlank()
            binding.sendButton.isEnabled = notBlank && value
        }

    private var sendCallback: ((String) -> Unit)? = null

    var onSendClicked: ((String) -> Unit)?
        get() = sendCallback
        set(value) {
            sendCallback = value

            binding.sendButton.setOnClickListener {
                // The text is read when the click happens, not when the callback is set.
                value?.invoke(binding.inputEditText.text.toString())
            }
        }

    /**
     * The getter always returns null; the setter only replaces the globe click listener.
     */
    var onGlobeClicked: (() -> Unit)?
        get() = null
        set(value) {
            binding.globe.setOnClickListener {
                value?.invoke()
            }
        }

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.ChatInput,
        ).apply {
            hint = getString(R.styleable.ChatInput_hint)
            text = getString(R.styleable.ChatInput_text)
            // Applied after text so the initial button state accounts for the initial text.
            buttonEnabled = getBoolean(R.styleable.ChatInput_buttonEnabled, true)
        }.recycle()

        // Added after the initial setText, so that call does not reach the watcher.
        binding.inputEditText.addTextChangedListener(ChatInputTextWatcher(this))
    }

    companion object {
        const val DEFAULT_STYLE_ATTR = 0
    }
}

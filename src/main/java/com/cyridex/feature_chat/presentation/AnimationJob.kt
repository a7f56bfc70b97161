package com.cyridex.feature_chat.presentation

import android.widget.TextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class AnimationJob(private val textView: TextView) {

    // Appends up to three dots to the text, then restores the original text and starts over.
    suspend fun run() {
        var dotCount = 0
        // Read once, so each reset returns to the starting text and drops all three dots together.
        var originalText = textView.text
        // Never exits on its own; cancelling the coroutine stops it at delay or withContext.
        while (true) {
            delay(500)
            if (dotCount == 3) {
                withContext(Dispatchers.Main) {
                    textView.text = originalText
                }
                dotCount = 0
                continue
            }

            withContext(Dispatchers.Main) {
                textView.text = "${textView.text}."
            }

            dotCount++
        }
    }

}

/*
 * Shows the tooltip layout on a colour-resource background with a small elevation. It reports the
 * end of each touch gesture through onTap.
 */
package com.cyridex.feature_main_screen.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.cyridex.feature_main_screen.databinding.ViewTooltipBinding
import com.openchat.gpt3ai.R

class TooltipView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?,
) : ConstraintLayout(context, attributeSet, 0) {

    /**
     * Set by the owner; while it is null, gestures end without a callback.
     */
    var onTap: (() -> Unit)? = null

    init {
        ViewTooltipBinding.inflate(
            LayoutInflater.from(context),
            this,
        )

        isFocusable = true
        isClickable = true

        background = ColorDrawable(ContextCompat.getColor(context, R.color.colorMainsPrimary85))
        elevation = context.resources.getDimension(R.dimen.dimen_spacing_xxs)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // The callback fires on both ACTION_UP and ACTION_CANCEL, so a gesture taken over by a
        // parent also counts as a tap. The event still reaches the default handling, which returns
        // true for a clickable view and keeps the gesture coming here.
        if (
            event?.actionMasked == MotionEvent.ACTION_UP ||
            event?.actionMasked == MotionEvent.ACTION_CANCEL
        ) {
            onTap?.invoke()
        }

        return super.onTouchEvent(event)
    }
}

/*
 * Builds ClickableSpans that tint their text one colour and pass each tap to a Callback's onDone.
 */
package com.galmerex.utils.extensions

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt
import com.galmerex.messages.callback.Callback

/**
 * Makes the clickable parts of a text: coloured like a link, each running its callback when tapped.
 */
object LinkSpanFactory {

    fun createLinkSpan(callback: Callback, @ColorInt color: Int): ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) = callback.onDone()

        // Sets only the colour, and skips the default drawing, so no underline is added.
        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
        }
    }
}

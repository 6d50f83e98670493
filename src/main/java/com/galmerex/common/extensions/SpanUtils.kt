/*
 * Builds clickable text spans that report taps through a Callback.
 */
package com.galmerex.common.extensions

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt
import com.galmerex.messages.callback.Callback

object SpanUtils {

    /**
     * A link span drawn in the given colour, without underline, that calls back when tapped.
     */
    fun createClickableSpan(callback: Callback, @ColorInt color: Int): ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) = callback.onDone()

        // Replaces ClickableSpan's default link colour and underline; every other paint setting
        // stays as the text's.
        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            ds.isUnderlineText = false
        }
    }
}

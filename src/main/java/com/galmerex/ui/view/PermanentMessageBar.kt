/*
 * Styled text bar for a persistent message that sets its own background, text colour, padding and
 * centred gravity, then starts hidden. Callers set the text through either setMessage overload and
 * toggle it with show and hide.
 */
package com.galmerex.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.galmerex.R

class PermanentMessageBar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr)
{
    //region Init

    init
    {
        setBackgroundResource(R.color.snackbar_background)
        setTextColor(ContextCompat.getColor(context, R.color.snackbar_text))
        applyPadding()
        gravity = Gravity.CENTER
        // Starts GONE, so the bar takes no layout space until show is called.
        hide()
    }

    private fun applyPadding()
    {
        val horizontalPadding = resources.getDimensionPixelSize(R.dimen.margin_activity_horizontal)
        val verticalPadding = resources.getDimensionPixelSize(R.dimen.margin_4dp)
        // Same horizontal inset on both sides, with a smaller matching inset top and bottom.
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    }

    //endregion

    //region Public API

    fun hide()
    {
        visibility = View.GONE
    }

    fun show()
    {
        visibility = View.VISIBLE
    }

    fun setMessage(@StringRes messageRes: Int)
    {
        setText(messageRes)
    }

    fun setMessage(message: String)
    {
        text = message
    }

    //endregion
}

/*
 * Switches the label between an error look and a hint look by setting both text colour and
 * typeface, so each call fully overrides the other style.
 */
package com.galmerex.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.galmerex.R
import com.galmerex.extensions.getCompatColor
import com.galmerex.extensions.getCompatFont

class HintErrorTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Error uses the regular weight, while the hint style uses the medium weight.
     */
    fun applyErrorStyle() {
        val color = context.getCompatColor(R.color.error)
        val font = context.getCompatFont(R.font.poppins_regular)

        setTextColor(color)
        typeface = font
    }

    fun applyHintStyle() {
        val color = context.getCompatColor(R.color.text_light)
        val font = context.getCompatFont(R.font.poppins_medium)

        setTextColor(color)
        typeface = font
    }
}

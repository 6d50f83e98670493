/*
 * A centered button that shows an up or down arrow chosen by a styled attribute and tints its
 * background with a fixed color. The constructor inflates the layout, reads the direction into the
 * lateinit field, and then applies it. That order must hold, because applyPosition reads the field
 * and looks up the arrow view.
 */
package com.galmerex.ui.view

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import com.galmerex.R
import com.galmerex.Styleables
import com.galmerex.ViewIds
import com.galmerex.extensions.getCompatColor
import com.galmerex.extensions.inflater

class TodayMatchesButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    
    /**
     * Set only in readAttributes. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var position: ArrowDirection

    init {
        context.inflater.inflate(R.layout.today_matches_button_layout, this, true)
        readAttributes(context, attrs)
        applyPosition()
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, Styleables.TodayMatchesButton).let {
            // Defaults to UP when the attribute is absent. Otherwise the int maps by ordinal (0 is
            // UP, 1 is DOWN), and any other value throws.
            val index = it.getInt(0, ArrowDirection.UP.ordinal)
            position = ArrowDirection.values()[index]
            it.recycle()
        }
    }

    private fun applyPosition() {
        val arrowRes = when (position) {
            ArrowDirection.UP -> R.drawable.ic_arrow_up_small
            ArrowDirection.DOWN -> R.drawable.ic_arrow_down_small
        }
        findViewById<ImageView>(ViewIds.arrowIV).setImageResource(arrowRes)
        gravity = Gravity.CENTER
        // SRC_ATOP paints the color over the drawable's existing pixels, keeping its shape and
        // transparency.
        background.setColorFilter(context.getCompatColor(R.color.button_background_today), PorterDuff.Mode.SRC_ATOP)
    }

    private enum class ArrowDirection {
        UP, DOWN
    }
}

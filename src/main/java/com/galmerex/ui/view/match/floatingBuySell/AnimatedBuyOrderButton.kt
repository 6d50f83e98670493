/*
 * A MotionLayout button that inflates its own label and price views, takes its label text from a
 * styled XML attribute and shows a formatted price. A transition listener records whether the last
 * finished transition ended in the start or end state. The expanding parent drives those
 * transitions. Enabling or disabling the button also enables or disables both child text views.
 */
package com.galmerex.ui.view.match.floatingBuySell

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.motion.widget.MotionLayout
import com.galmerex.R
import com.galmerex.Styleables
import com.galmerex.helpers.NumberFormatter
import kotlinx.android.synthetic.main.animated_buy_sell_button_layout.view.*
import java.math.BigDecimal

class AnimatedBuyOrderButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : MotionLayout(context, attrs, defStyleAttr) {

    var price: BigDecimal? = null
        set(value) {
            field = value
            // Formats the value just stored, so every assignment, including null, rewrites the
            // shown text.
            priceTV?.text = NumberFormatter.formatPrice(price)
        }

    /**
     * Set on reaching the end state and cleared on reaching the start state; any other completed
     * state id leaves it as it was.
     */
    private var atEnd = false

    init {
        // Attaches the layout to this view, and it must come before applyAttributes because
        // labelTV is only found once the children exist.
        LayoutInflater.from(context).inflate(R.layout.animated_buy_sell_button_layout, this, true)
        applyAttributes(context, attrs)

        setTransitionListener(object : TransitionListener {

            override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {}

            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {}

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                when(currentId) {
                    R.id.start -> atEnd = false
                    R.id.end -> atEnd = true
                }
            }

            override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {}
        })
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, Styleables.AnimatedBuyOrderButton)
        // Reads the first attribute of the styleable; if it is absent, the label keeps the text
        // from the layout.
        typedArray.getString(0)?.let { labelTV?.text = it}
        typedArray.recycle()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Children keep their own enabled flag, so they are set explicitly to make their
        // state-dependent styling follow the button.
        labelTV?.isEnabled = enabled
        priceTV?.isEnabled = enabled
    }
}

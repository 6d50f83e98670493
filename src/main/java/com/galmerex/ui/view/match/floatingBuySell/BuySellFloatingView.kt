/*
 * A white panel holding four animated buy/sell buttons and an expand button. Each click plays all
 * four buttons' transitions together, either to their end state or back to their start state, and
 * rotates the arrow. The local expanded flag decides which way, so it must stay in step with the
 * buttons' state.
 */
package com.galmerex.ui.view.match.floatingBuySell

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.galmerex.R
import kotlinx.android.synthetic.main.buy_sell_floating_layout.view.*

class BuySellFloatingView @JvmOverloads constructor(context: Context,
                                                    attributeSet: AttributeSet? = null,
                                                    defStyleAttr: Int = 0) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    // Starts false, so the first click plays the transitions to the end state; it is flipped after
    // each click, whichever branch ran.
    private var expanded = false

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        LayoutInflater.from(context).inflate(R.layout.buy_sell_floating_layout, this, true)

        expandIB?.setOnClickListener {
            if (!expanded) {
                homeTeamBuyABOB?.transitionToEnd()
                homeTeamSellABOB?.transitionToEnd()
                awayTeamBuyABOB?.transitionToEnd()
                awayTeamSellABOB?.transitionToEnd()
                // The arrow sits at 0° while expanded and at 180° after collapsing.
                expandIB?.rotation = 0f
            } else {
                homeTeamBuyABOB?.transitionToStart()
                homeTeamSellABOB?.transitionToStart()
                awayTeamBuyABOB?.transitionToStart()
                awayTeamSellABOB?.transitionToStart()
                expandIB?.rotation = 180f
            }
            expanded = !expanded
        }
    }
}

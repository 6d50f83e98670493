/*
 * Shows an icon button that, when tapped, opens a TooltipWindow anchored to itself and closes it
 * again after a timeout. The window is created lazily, on first use, from text read out of the XML
 * attributes. setText later replaces that text on the window directly. A coroutine job on the main
 * scope holds the pending auto-dismiss, and the window's dismiss listener cancels it.
 */
package com.galmerex.ui.view.tooltip

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageButton
import com.galmerex.R
import com.galmerex.Styleables
import com.galmerex.extensions.getBorderlessBackground
import com.galmerex.extensions.hideKeyboard
import com.galmerex.ui.view.Timeouts
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Tooltip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageButton(context, attrs, defStyleAttr) {
    private val scope = MainScope()
    private var text: String? = null
    private val padding = context.resources.getDimensionPixelSize(R.dimen.tooltip_padding)
    /**
     * This must not be touched before readAttributes runs in init, or the window is built with
     * null text.
     */
    private val tooltipWindow: TooltipWindow by lazy { TooltipWindow(context, text) }
    private var job: Job? = null

    init {
        readAttributes(context, attrs)
        applyDefaults()
        setOnClickListener {
            // Taps while the window is open do nothing, so they neither show it again nor reset
            // the timer.
            if (!tooltipWindow.isShowing) {
                show(context)
                restartDismissTimer()
            }
        }
        tooltipWindow.setOnDismissListener {
            job?.cancel()
        }
    }

    fun setText(@StringRes textRes: Int) {
        tooltipWindow.setTooltipText(context.getString(textRes))
    }

    fun setText(text: CharSequence?) {
        tooltipWindow.setTooltipText(text)
    }

    private fun restartDismissTimer() {
        // Cancelling first keeps at most one pending dismiss.
        job?.cancel()
        job = scope.launch {
            delay(Timeouts.getDefaultTimeout())
            tooltipWindow.dismiss()
        }
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, Styleables.Tooltip)
        text = typedArray.getString(7)
        typedArray.recycle()
    }

    private fun applyDefaults() {
        setPadding(padding, padding, padding, padding)
        cropToPadding = true
        setImageResource(R.drawable.ic_tooltip)
        background = getBorderlessBackground()
    }

    private fun show(context: Context) {
        if (context is Activity) {
            // Give the keyboard time to hide before the window is placed
            context.hideKeyboard()
            // The click listener has already started the timer, so these 300 ms count against the
            // timeout.
            handler.postDelayed({ tooltipWindow.showAnchoredTo(this) }, DELAY_SHOW_AFTER_KEYBOARD)
        } else {
            tooltipWindow.showAnchoredTo(this)
        }
    }

    companion object {
        private const val DELAY_SHOW_AFTER_KEYBOARD = 300L
    }
}

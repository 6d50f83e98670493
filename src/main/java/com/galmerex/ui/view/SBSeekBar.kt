/*
 * One internal OnSeekBarChangeListener forwards every progress value, whether from a user drag or
 * from code, to a single replaceable callback unless the silent flag is up.
 */
package com.galmerex.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * Seek bar that reports progress changes to one callback and can be moved without reporting.
 */
class SBSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatSeekBar(context, attrs) {

    private var onProgressChanged: ((Int) -> Unit)? = null
    private var silent = false

    init {
        // Calling setOnSeekBarChangeListener from outside replaces this listener, and the callback
        // then stops.
        setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (!silent) onProgressChanged?.invoke(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    fun setOnProgressChanged(listener: (Int) -> Unit) {
        onProgressChanged = listener
    }

    fun setProgressSilently(value: Int) {
        // The flag only mutes changes reported while this setter runs and is cleared right after.
        silent = true
        progress = value
        silent = false
    }
}

/*
 * The label is built from the row's own attributes, so android:text and text styling land on it.
 * The switch stays hidden until setSwitchStatus first runs, and nothing here hides it again.
 */
package com.galmerex.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat

/**
 * A settings row: its label (android:text) and, once a status is set, a switch showing it. The
 * row takes the clicks; the switch only shows the status.
 */
class SettingsButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val label = AppCompatTextView(context, attrs)

    private val switch = SwitchCompat(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        isClickable = true
        // The label received the row's android:id from the shared attrs, and clearing it leaves
        // that id on the row alone.
        label.id = NO_ID
        switch.isClickable = false
        switch.visibility = GONE
        addView(label, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(switch)
    }

    fun setSwitchStatus(isChecked: Boolean) {
        // Calling it with either value makes the switch visible.
        switch.visibility = VISIBLE
        switch.isChecked = isChecked
    }

    fun setTextColor(color: Int) = label.setTextColor(color)
}

/*
 * A horizontal, centered banner whose message text and background color come from styled
 * attributes or from the text and type properties. Both property setters push their value straight
 * to the view. The layout is inflated first in the constructor so those setters can find the text
 * view while the attributes are being read.
 */
package com.galmerex.ui.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.getIntegerOrThrow
import com.galmerex.R
import com.galmerex.Styleables
import com.galmerex.ViewIds
import com.galmerex.extensions.getCompatColor
import com.galmerex.extensions.inflater
import com.galmerex.ui.view.model.TopNotificationStyle

class TopNotificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    
    /**
     * Declared above the init block, so this null initializer runs before the attributes are read
     * and does not overwrite them. Each assignment updates the description text immediately.
     */
    var text: String? = null
        set(value) {
            field = value
            applyText()
        }
    
    /**
     * Each assignment recolors the background. Assigning null leaves the previous color in place.
     */
    var type: TopNotificationStyle? = null
        set(value) {
            field = value
            applyBackgroundColor()
        }

    init {
        context.inflater.inflate(R.layout.top_notification_view, this, true)
        readAttributes(context, attrs)
        initView()
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, Styleables.TopNotificationView).let {
            readText(it)
            readType(it)
            it.recycle()
        }
    }

    private fun initView() {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        // Applies text and color again after reading the attributes. This covers the case where
        // the attributes set neither value.
        applyText()
        applyBackgroundColor()
        applyPadding()
    }

    private fun readText(typedArray: TypedArray) {
        if (typedArray.hasValue(0)) {
            text = typedArray.getString(0)
        }
    }

    private fun readType(typedArray: TypedArray) {
        if (typedArray.hasValue(1)) {
            // Guarded by hasValue, so the throwing getter only fails on a value that is not an
            // integer. The index maps to TopNotificationStyle by ordinal.
            val index = typedArray.getIntegerOrThrow(1)
            type = TopNotificationStyle.values()[index]
        }
    }

    private fun applyText() {
        findViewById<TextView>(ViewIds.descriptionTV)?.text = text
    }
    
    private fun applyBackgroundColor() {
        type?.let {
            setBackgroundColor(context.getCompatColor(it.backgroundRes))
        }
    }
    
    private fun applyPadding() {
        // Uses the margin_6dp dimension for top and bottom padding and margin_10dp for left and
        // right, converted to whole pixels.
        val verticalPadding = resources.getDimensionPixelSize(R.dimen.margin_6dp)
        val horizontalPadding = resources.getDimensionPixelSize(R.dimen.margin_10dp)
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    }
}

/*
 * Shows a value of any type as text by handing it, together with a placeholder string resource, to
 * the setValue extension. The text color depends on whether the value is null. Both colors and the
 * placeholder come from styled attributes at construction, and each change to the value or to a
 * color picks the color again.
 */
package com.galmerex.ui.view.trading

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.galmerex.R
import com.galmerex.Styleables
import com.galmerex.extensions.getCompatColor
import com.galmerex.extensions.setValue

open class ValueView(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
    : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Takes the text color already applied by the superclass constructor, so without an attribute
     * override the value color is the style's own text color.
     */
    private var valueColor = currentTextColor
    private var noValueColor = context.getCompatColor(R.color.no_value_text)
    private var placeholderResId = R.string.placeholder_no_value

    var value: Any? = null
        set(value) {
            field = value
            refresh()
        }

    init {
        // Attributes are read before the first refresh so the initial placeholder and color use
        // any overridden values.
        readAttributes(context, attrs)
        refresh()
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.theme
                .obtainStyledAttributes(attrs, Styleables.ValueView, 0, 0)

        readValueColor(typedArray)
        readNoValueColor(typedArray)
        readPlaceholder(typedArray)

        typedArray.recycle()
    }

    private fun readNoValueColor(typedArray: TypedArray) {
        // The hasValue checks keep the initializer defaults when an attribute is absent.
        if (typedArray.hasValue(0)) {
            val noValueColorVal = typedArray
                    .getColor(0, noValueColor)
            setNoValueColor(noValueColorVal)
        }
    }

    private fun readPlaceholder(typedArray: TypedArray) {
        if (typedArray.hasValue(1)) {
            placeholderResId = typedArray
                    .getResourceId(1, placeholderResId)
        }
    }

    private fun readValueColor(typedArray: TypedArray) {
        if (typedArray.hasValue(4)) {
            val valueColorVal = typedArray
                    .getColor(4, valueColor)
            setValueColor(valueColorVal)
        }
    }

    private fun updateTextColor() {
        if (value == null) {
            setTextColor(noValueColor)
        } else {
            setTextColor(valueColor)
        }
    }

    private fun refresh() {
        setValue(value, placeholderResId)
        updateTextColor()
    }

    /**
     * Applies the new color at once, so it takes effect without waiting for the next value
     * assignment.
     */
    private fun setValueColor(valueColor: Int) {
        this.valueColor = valueColor
        updateTextColor()
    }

    private fun setNoValueColor(noValueColor: Int) {
        this.noValueColor = noValueColor
        updateTextColor()
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)
}

/*
 * Shows an absolute change and its percentage in one text view, coloring the text by the sign of
 * the absolute change. Setting valueChange or percentChange sends both values to updateText, which
 * picks the color, builds the string and reapplies the text size. Setting style or size updates
 * only the typeface or the text size. XML attributes are read during construction through the same
 * setters, and initView then applies everything once, so defaults are drawn even when no attribute
 * is present.
 */
package com.galmerex.ui.view.trading

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.galmerex.R
import com.galmerex.Styleables
import com.galmerex.extensions.getCompatColor
import com.galmerex.format.toPercent
import com.galmerex.helpers.NumberFormatter
import com.galmerex.helpers.NumberSigns
import com.galmerex.ui.view.model.FontWeight
import com.galmerex.ui.view.model.TextSize
import java.math.BigDecimal
import java.text.DecimalFormat

class PercentProfitValueChangeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    var valueChange: BigDecimal? = null
        set(value) {
            field = value
            updateText(value, percentChange)
        }

    var percentChange: BigDecimal? = null
        set(value) {
            // Only the percentage goes through toPercent; the absolute value is stored as given.
            field = value.toPercent()
            updateText(valueChange, field)
        }

    var style: FontWeight = FontWeight.MEDIUM
        set(value) {
            field = value
            updateStyle()
        }
    var size: TextSize = TextSize.SMALL
        set(value) {
            field = value
            updateSize()
        }

    /**
     * Declared above init so it already exists when attribute reading calls the setters, which
     * format text.
     */
    private val decimalFormat = DecimalFormat("###,##0.00", NumberFormatter.getFormatSymbols())

    private val increaseColor by lazy { context.getCompatColor(R.color.growth_text) }
    private val lossColor by lazy { context.getCompatColor(R.color.loss_text) }
    private val noValueColor by lazy { context.getCompatColor(R.color.no_value_text) }
    private val noChangeColor by lazy { context.getCompatColor(R.color.no_value_text) }

    init {
        readAttributes(context, attrs)
        initView()
    }

    private fun updateText(valueChange: BigDecimal?, percentageChange: BigDecimal?) {
        // Color depends only on valueChange: null gets the no-value color, and zero by signum (so
        // 0.00 counts as zero) gets noChangeColor. Positive values get the growth color and
        // negative values the loss color.
        when {
            valueChange == null -> noValueColor
            valueChange.signum() == 0 -> noChangeColor
            valueChange > BigDecimal.ZERO -> increaseColor
            else -> lossColor
        }.let { setTextColor(it) }
        text = formatText(valueChange, percentageChange)
        // Size is reapplied on every text update, so the text size is set again each time the text
        // changes.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(size.textSizeRes))
    }

    private fun formatText(valueChange: BigDecimal?, percentageChange: BigDecimal?): String {
        return when {
            // With both values present, the formatted price comes first and the percentage follows
            // in parentheses, so a percentage of 2.5 renders as (2.50%), using NumberFormatter's
            // separator symbols.
            valueChange != null && percentageChange != null -> "%s (%s%%)".format(
                NumberFormatter.formatPrice(valueChange), decimalFormat.format(percentageChange)
            )
            percentChange != null -> "%s%s%%".format(
                NumberSigns.signPrefix(percentageChange), decimalFormat.format(percentageChange)
            )
            else -> "-"
        }
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val a = context.theme.obtainStyledAttributes(
            attrs, Styleables.PercentValueChangeView, 0, 0
        )
        readStyle(a)
        readValueChange(a)
        readSize(a)
        a.recycle()
    }

    private fun readSize(a: TypedArray) {
        // Index 0 of the styleable array; the stored int is used as an ordinal, so it must be a
        // valid TextSize position.
        if (a.hasValue(0)) {
            val size = a.getInt(0, TextSize.SMALL.ordinal)
            this.size = TextSize.values()[size]
        }
    }

    private fun readStyle(a: TypedArray) {
        if (a.hasValue(1)) {
            val style = a.getInt(1, FontWeight.MEDIUM.ordinal)
            this.style = FontWeight.values()[style]
        }
    }

    private fun readValueChange(a: TypedArray) {
        if (a.hasValue(2)) {
            val valueChange = a.getFloat(
                2, 0f
            )
            // Going through the float's string keeps its short decimal form, so 0.1f becomes 0.1
            // instead of the float's exact binary expansion.
            this.valueChange = BigDecimal(valueChange.toString())
        }
    }

    private fun initView() {
        updateStyle()
        updateSize()
        updateText(valueChange, percentChange)
    }

    private fun updateSize() {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(size.textSizeRes))
    }

    private fun updateStyle() {
        typeface = ResourcesCompat.getFont(context, style.fontRes)
    }

}

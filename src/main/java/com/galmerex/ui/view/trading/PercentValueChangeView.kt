/*
 * Shows a single percentage change as colored text, with an explicit plus sign on gains. The
 * valueChange setter passes the value through toPercent and redraws, while style and size only
 * update the typeface or the text size. Construction first configures the formatter, then reads
 * XML attributes through the setters, and finally renders everything once via initView.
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
import com.galmerex.ui.view.model.FontWeight
import com.galmerex.ui.view.model.TextSize
import java.math.BigDecimal
import java.text.DecimalFormat

class PercentValueChangeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    var valueChange: BigDecimal? = null
        set(value) {
            field = value.toPercent()
            updateText(field)
        }
    var style: FontWeight = FontWeight.MEDIUM
        set(value) {
            field = value
            updateStyle()
        }
    var size:TextSize = TextSize.SMALL
        set(value) {
            field = value
            updateSize()
        }

    private val decimalFormat = DecimalFormat("###,##0.00", NumberFormatter.getFormatSymbols())

    private val increaseColor by lazy { context.getCompatColor(R.color.growth_text) }
    private val lossColor by lazy { context.getCompatColor(R.color.loss_text) }
    private val noValueColor by lazy { context.getCompatColor(R.color.no_value_text) }
    private val noChangeColor by lazy { context.getCompatColor(R.color.no_value_text) }

    init {
        // Must run before readAttributes, because an XML value triggers formatting through the
        // setter and would otherwise lack the plus prefix.
        configureFormat()
        readAttributes(context, attrs)
        initView()
    }

    private fun updateText(valueChange: BigDecimal?) {
        when {
            valueChange == null -> noValueColor
            valueChange.signum() == 0 -> noChangeColor
            valueChange > BigDecimal.ZERO -> increaseColor
            else -> lossColor
        }.let { setTextColor(it) }
        text = formatText(valueChange)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(size.textSizeRes))
    }

    private fun formatText(valueChange: BigDecimal?): String {
        return when {
            valueChange == null -> "-"
            // Zero is printed as a fixed 0.00% without a sign. Other values use the formatter, so
            // 12.3 yields +12.30% and -4 yields -4.00%, with separators taken from
            // NumberFormatter's symbols.
            valueChange.signum() == 0 -> "0.00%"
            else -> "%s%%".format(decimalFormat.format(valueChange))
        }
    }

    private fun configureFormat() {
        // Only the positive prefix changes; negative numbers keep the formatter's default minus
        // sign.
        decimalFormat.positivePrefix = "+"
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
        // Index 0 of the same styleable array that PercentProfitValueChangeView reads; the int is
        // an ordinal into TextSize.
        if (a.hasValue(0)){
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
            // A value read from XML also passes through the setter, so it gets the same toPercent
            // conversion as values set in code.
            this.valueChange = BigDecimal(valueChange.toString())
        }
    }

    private fun initView() {
        updateStyle()
        updateSize()
        updateText(valueChange)
    }

    private fun updateSize() {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(size.textSizeRes))
    }

    /**
     * The font resource comes from the chosen FontWeight; this runs at construction and whenever
     * style changes.
     */
    private fun updateStyle() {
        typeface = ResourcesCompat.getFont(context, style.fontRes)
    }

}

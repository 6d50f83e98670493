/*
 * A PriceView that shows a signed amount and colours it by sign: loss, growth or no-change
 * colours, or a no-value colour for null. It reads an optional value type that switches between a
 * signed price format and an integer format. PriceView's init already calls the overridden
 * updateText and updateTextColor before this class's fields are set. At that point valueType is
 * null and the colours are 0, so this init block sets the text and colour again once the fields
 * hold real values.
 */
package com.galmerex.ui.view.trading

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import com.galmerex.R
import com.galmerex.Styleables
import com.galmerex.extensions.CountryNameResolver
import com.galmerex.extensions.getCompatColor
import com.galmerex.extensions.setValue
import com.galmerex.helpers.NumberFormatter
import com.galmerex.helpers.NumberSigns
import com.galmerex.ui.view.ValueType
import java.math.BigDecimal

open class ProfitView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): PriceView(context, attrs, defStyleAttr) {

    protected val growthColor = context.getCompatColor(R.color.growth_text)
    protected val noChangeColor = context.getCompatColor(R.color.no_change_text)
    protected val lossColor = context.getCompatColor(R.color.loss_text)

    /**
     * Null only during superclass construction; updateText treats null as PRICE.
     */
    private var valueType: ValueType? = ValueType.PRICE

    init {
        initAttributes(context, attrs)
        // The setter recolours at once; the explicit calls below also redo the text with the
        // loaded valueType.
        noPriceColor = context.getCompatColor(R.color.no_value_text)
        updateText()
        updateTextColor()
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.theme.obtainStyledAttributes(attrs,
                Styleables.ProfitView, 0, 0)
        loadValueType(typedArray)

        typedArray.recycle()
    }

    /**
     * Uses compareTo, so 0.00 counts as zero and gets noChangeColor.
     */
    private fun colorForPrice(price: BigDecimal?): Int {
        return if (price == null) {
            noPriceColor
        } else if (price < BigDecimal.ZERO) {
            lossColor
        } else if (price > BigDecimal.ZERO) {
            growthColor
        } else {
            noChangeColor
        }
    }

    private fun loadValueType(typedArray: TypedArray) {
        if (typedArray.hasValue(0)) {
            val valueTypeInt = typedArray.getInt(0, ValueType.PRICE.ordinal)
            valueType = ValueType.values()[valueTypeInt]
        }
    }

    override fun updateText() {
        // Falls back to PRICE while valueType is still null during PriceView's constructor.
        when(valueType ?: ValueType.PRICE) {
            ValueType.INTEGER -> {
                price?.let {
                    // toInt() drops the fraction, e.g. 12.7 is shown as 12.
                    setValue(NumberFormatter.formatInt(it.toInt()))
                } ?: setValue(price)
            }
            ValueType.PRICE -> {
                // The sign comes from the prefix and the number is formatted as an absolute value,
                // so the sign is never printed twice.
                val profitPrefix = NumberSigns.signPrefix(price)
                val profitPrice = NumberFormatter.formatPrice(price?.abs())

                setText(String.format(CountryNameResolver.getDefaultLocale(), "%s%s",
                        profitPrefix, profitPrice))
            }
            else -> throw NotImplementedError("valueType: $valueType is not supported")
        }
    }

    override fun updateTextColor() {
        setTextColor(colorForPrice(price))
    }
}

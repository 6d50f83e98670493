/*
 * Formats a price as text and sets its typeface, size and colour from a FontWeight, a TextSize and
 * two colours. Each property setter redraws only the parts it affects, and updateAll redraws
 * everything. updateText and updateTextColor are open. Because they run from this class's init
 * block, a subclass's overrides run before that subclass's own fields are initialised. When price
 * is null the text takes noPriceColor; otherwise it takes priceColor.
 */
package com.galmerex.ui.view.trading

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.galmerex.Styleables
import com.galmerex.helpers.NumberFormatter
import com.galmerex.ui.view.model.FontWeight
import com.galmerex.ui.view.model.TextSize
import java.math.BigDecimal

open class PriceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * A new font also changes text metrics, so the whole display is refreshed.
     */
    var style: FontWeight? = null
        set(value) {
            field = value
            updateAll()
        }

    var size: TextSize? = null
        set(value) {
            field = value
            updateTextSize()
        }

    var price: BigDecimal? = null
        set(value) {
            field = value
            // Colour depends on whether price is null, so it is refreshed along with the text.
            updateText()
            updateTextColor()
        }

    /**
     * Starts as the text colour the view already has when this initialiser runs. Initialisers do
     * not call the setter, so nothing is redrawn at that point.
     */
    private var priceColor: Int = currentTextColor
        set(value) {
            field = value
            updateTextColor()
        }

    /**
     * Defaults to the starting priceColor, so a missing price looks the same as a present one
     * unless a colour is supplied.
     */
    var noPriceColor: Int = priceColor
        set(value) {
            field = value
            updateTextColor()
        }

    init {
        initAttributes(context, attrs)
        updateAll()
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.theme.obtainStyledAttributes(attrs,
                Styleables.PriceView, 0, 0)
        // Each loader assigns through a setter, so the view updates step by step; updateAll then
        // applies the final state once more.
        loadPrice(typedArray)
        loadStyle(typedArray)
        loadSize(typedArray)
        loadPriceColor(typedArray)
        loadNoPriceColor(typedArray)

        // Always recycle
        typedArray.recycle();
    }

    private fun loadNoPriceColor(typedArray: TypedArray) {
        if (typedArray.hasValue(0)) {
            noPriceColor = typedArray.getColor(
                    0, noPriceColor)
        }
    }

    private fun loadPrice(typedArray: TypedArray) {
        // The attribute is applied only while price is still null.
        if (typedArray.hasValue(1) && price == null) {
            val priceFloat =  typedArray.getFloat(1, 0f)
            // The float's string form keeps the written decimal, e.g. 2.5f gives
            // BigDecimal("2.5").
            price = BigDecimal(priceFloat.toString())
        }
    }

    private fun loadPriceColor(typedArray: TypedArray) {
        if (typedArray.hasValue(2)) {
            priceColor = typedArray.getColor(
                    2, priceColor)
        }
    }

    private fun loadSize(typedArray: TypedArray) {
        if (typedArray.hasValue(3) && size == null) {
            val sizeInt = typedArray.getInt(3, TextSize.MEDIUM.ordinal)
            size = TextSize.values()[sizeInt]
        }
    }

    private fun loadStyle(typedArray: TypedArray) {
        if (typedArray.hasValue(4) && style == null) {
            val styleInt = typedArray.getInt(4, FontWeight.SEMI_BOLD.ordinal)
            style = FontWeight.values()[styleInt]
        }
    }

    private fun updateAll() {
        updateTypeface()
        updateTextSize()
        updateText()
        updateTextColor()
    }

    private fun updateTextSize() {
        size?.let {
            // getDimension returns pixels, so the unit must be PX to avoid scaling the size a
            // second time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(it.textSizeRes))
        }
    }

    private fun updateTypeface() {
        style?.let {
            // Nothing changes while style is null, and the inherited typeface stays.
            setTypeface(ResourcesCompat.getFont(context, it.fontRes))
        }
    }

    protected open fun updateText() {
        text = NumberFormatter.formatPrice(price)
    }

    protected open fun updateTextColor() {
        if (price == null) {
            setTextColor(noPriceColor)
        } else {
            setTextColor(priceColor)
        }
    }


}

/*
 * Shows a price together with an arrow icon for the direction of its change, built from an
 * inflated layout. The price, text size and font weight are not kept here for display; their
 * setters forward each value to the PriceView child, which formats and styles it. The change value
 * only picks the indicator image. Layout inflation must come before attribute loading, because
 * every setter looks up its child view.
 */
package com.galmerex.ui.view.trading

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.galmerex.R
import com.galmerex.Styleables
import com.galmerex.ViewIds
import com.galmerex.ui.view.model.FontWeight
import com.galmerex.ui.view.model.TextSize
import java.math.BigDecimal

class PriceChangeViewOld @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): LinearLayout(context, attrs, defStyleAttr) {


    /**
     * Stored here and pushed to the PriceView child on each assignment; the child reformats its
     * text and recolours itself.
     */
    var price: BigDecimal? = null
        set(value) {
            field = value
            (findViewById(ViewIds.priceView) as PriceView).also {
                it.price = value
            }
        }

    var valueChange: BigDecimal? = null
        set(value) {
            field = value
            // A null change gets the same icon as a zero change.
            setValueChangeIndicator(value)
        }


    var size: TextSize? = null
        set(value) {
            field = value
            (findViewById(ViewIds.priceView) as PriceView).also {
                it.size = value
            }
        }

    var style: FontWeight? = null
        set(value) {
            field = value
            (findViewById(ViewIds.priceView) as PriceView).also {
                it.style = value
            }
        }

    init {
        // Children must exist before initAttributes runs, since the setters it triggers call
        // findViewById.
        LayoutInflater.from(context).inflate(R.layout.price_change_view_layout, this, true)
        initAttributes(context, attrs)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.theme.obtainStyledAttributes(attrs,
                Styleables.PriceChangeView, 0, 0)
        // Each loader assigns through a property setter, so the attribute value reaches the child
        // views as it is read.
        loadPrice(typedArray)
        loadStyle(typedArray)
        loadValueChange(typedArray)
        loadSize(typedArray)


        // Always recycle
        typedArray.recycle();
    }

    private fun loadPrice(typedArray: TypedArray) {
        if (typedArray.hasValue(0)) {
            val priceFloat =  typedArray.getFloat(0, 0f)
            // Going through the float's string gives the decimal as written, e.g. 1.5f becomes
            // BigDecimal("1.5"), not the binary expansion of the float.
            price = BigDecimal(priceFloat.toString())
        }
    }

    private fun loadSize(typedArray: TypedArray) {
        if (typedArray.hasValue(1)) {
            // The stored integer is used as a TextSize ordinal, so the attribute's enum values
            // must follow TextSize declaration order.
            val sizeInt = typedArray.getInt(1, TextSize.MEDIUM.ordinal)
            size = TextSize.values()[sizeInt]
        }
    }

    private fun loadStyle(typedArray: TypedArray) {
        if (typedArray.hasValue(2)) {
            val styleInt = typedArray.getInt(2, FontWeight.SEMI_BOLD.ordinal)
            style = FontWeight.values()[styleInt]
        }
    }

    private fun loadValueChange(typedArray: TypedArray) {
        // Without this attribute the indicator keeps whatever image the inflated layout gives it.
        if (typedArray.hasValue(3)) {
            val priceChangeFloat = typedArray.getFloat(3, 0f)
            valueChange = BigDecimal(priceChangeFloat.toString())
        }
    }

    private fun setValueChangeIndicator(growth: BigDecimal?) {
        // signum() treats 0.00 as zero as well, whereas equals(BigDecimal.ZERO) would not match it
        // because the scales differ.
        if (growth == null || growth.signum() == 0) {
            (findViewById(ViewIds.valueChangeIndicatorIV) as AppCompatImageView).also {
                it.setImageResource(R.drawable.ic_no_change)
            }
        } else if (growth > BigDecimal.ZERO) {
            (findViewById(ViewIds.valueChangeIndicatorIV) as AppCompatImageView).also {
                it.setImageResource(R.drawable.ic_arrow_growth)
            }
        } else if (growth < BigDecimal.ZERO) {
            (findViewById(ViewIds.valueChangeIndicatorIV) as AppCompatImageView).also {
                it.setImageResource(R.drawable.ic_arrow_loss)
            }
        }
    }

}

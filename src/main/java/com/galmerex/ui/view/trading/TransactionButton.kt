/*
 * Builds a trading button by reading styled attributes, inflating one of two layouts picked by
 * orientation, and then filling a price view and a transaction-name text. The init block fixes the
 * order: attributes first, because layout, mode, label and color all come from them, then
 * inflation, then content. Buy and sell modes replace the label and color with resource defaults,
 * while custom mode keeps the attribute label and color. The background is a rounded drawable
 * tinted through a two-state color list.
 */
package com.galmerex.ui.view.trading

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.galmerex.R
import com.galmerex.Styleables
import com.galmerex.ViewIds
import com.galmerex.extensions.getCompatColor
import java.math.BigDecimal

class TransactionButton(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
    : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Each lazy resolves its resource on first access and then reuses the cached result.
     */
    private val defaultBuyColorLazy = lazy {context.getCompatColor(R.color.buy_button_background)}
    private val defaultSellColorLazy = lazy { context.getCompatColor(R.color.sell_button_background) }
    private val disabledColorLazy = lazy { context.getCompatColor(R.color.buy_sell_button_background_disabled) }

    private val buyStrLazy = lazy { context.getString(R.string.button_transaction_buy) }
    private val sellStrLazy = lazy { context.getString(R.string.button_transaction_sell) }
    private val defaultBackgroundLazy = lazy { ContextCompat.getDrawable(context, R.drawable.round_button_background) }

    /**
     * Assigned from attributes before inflation and assigned again by setContent once the layout
     * exists, which is how a price set in XML reaches the price view.
     */
    var price: BigDecimal? = null
        set(value) {
            field = value
            // The price view only exists once the layout has been inflated
            priceView?.price = value
        }

    /**
     * Looked up on each access rather than cached, so it is null until inflation adds the view.
     */
    private val priceView: PriceView?
        get() = findViewById(ViewIds.priceView)

    private var label: String? = null

    /**
     * Color used while enabled; in buy or sell mode it is overwritten with that mode's default
     * before the tint list is built.
     */
    private var backgroundColor = 0

    private var mode: ButtonMode? = null

    init {
        readAttributes(context, attrs)
        initLayout()
        gravity = Gravity.CENTER
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    /**
     * The first matching state wins, so an enabled button gets backgroundColor and a disabled one
     * gets the disabled color.
     */
    private fun createTintList(): ColorStateList? {
        val states = arrayOf(
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_enabled)
        )
        val colors = intArrayOf(backgroundColor, getDisabledBackgroundColor())
        return ColorStateList(states, colors)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.theme.obtainStyledAttributes(attrs, Styleables.TransactionButton, 0, 0)

        // Attribute indices within the TransactionButton styleable
        if (typedArray.hasValue(4)) {
            val priceFloat = typedArray.getFloat(4, 0f)
            // Going through the float's string keeps the short decimal form: 0.1f becomes
            // BigDecimal 0.1, not 0.100000001490116...
            price = BigDecimal(priceFloat.toString())
        }

        label = typedArray.getString(5)
        backgroundColor = typedArray.getColor(0, getDefaultBuyBackgroundColor())

        // With no attribute the mode falls back to CUSTOM's ordinal, 2; the stored int indexes
        // values() directly, so reordering ButtonMode changes which mode each number selects.
        val modeValOrd = typedArray.getInt(6, TransactionButton.ButtonMode.CUSTOM.ordinal)
        mode = ButtonMode.values()[modeValOrd]

        // Ordinals match the LinearLayout constants: HORIZONTAL is 0 and VERTICAL is 1, so the
        // default gives a vertical button.
        orientation = typedArray.getInt(3, TransactionButton.Orientation.VERTICAL.ordinal)
        typedArray.recycle()
    }

    private fun applyDefaultBackground() {
        // mutate gives this view its own drawable state, so the tint does not change other users
        // of the same resource; a null drawable skips the block.
        getDefaultButtonBackground()?.mutate()?.run {
            val wrapped = DrawableCompat.wrap(this)
            DrawableCompat.setTintList(wrapped, createTintList())

            background = wrapped
            isEnabled = false
        }
    }

    private fun applyCustomContent() {
        setContent(price, label)
        applyDefaultBackground()
    }

    private fun applyModeContent() {
        // The empty else branch leaves content untouched for null or CUSTOM, and initLayout sends
        // CUSTOM elsewhere.
        when (mode) {
            ButtonMode.BUY -> {
                setContent(price, buyStr)
                backgroundColor = getDefaultBuyBackgroundColor()
            }
            ButtonMode.SELL -> {
                setContent(price, sellStr)
                backgroundColor = getDefaultSellBackgroundColor()
            }
            else -> {}
        }

        // Runs after the color assignment above because createTintList reads backgroundColor.
        applyDefaultBackground()
    }

    private fun initLayout() {
        // Attaching to this view lets findViewById find the price and name views, so content can
        // only be set after this call.
        LayoutInflater.from(context).inflate(getLayoutResId(), this, true)

        if (mode == ButtonMode.CUSTOM) {
            applyCustomContent()
        } else {
            applyModeContent()
        }
    }

    private fun getLayoutResId(): Int {
        // Any orientation value other than 0 or 1 throws.
        return when (orientation) {
            LinearLayout.HORIZONTAL -> {
                R.layout.transaction_button_horizontal_layout
            }
            LinearLayout.VERTICAL -> {
                R.layout.transaction_button_layout
            }
            else -> {
                throw IllegalStateException("Incorrect orientation!")
            }
        }
    }

    private fun setContent(value: BigDecimal?, transactionName: String?) {
        price = value
        transactionNameTV.text = transactionName
    }

    private val buyStr: String
        get() = buyStrLazy.value

    private val sellStr: String
        get() = sellStrLazy.value

    private val transactionNameTV: TextView
        get() = findViewById(ViewIds.transactionNameTV)

    private fun getDefaultButtonBackground(): Drawable? {
        return defaultBackgroundLazy.value
    }

    private fun getDefaultBuyBackgroundColor(): Int {
        return defaultBuyColorLazy.value
    }

    private fun getDefaultSellBackgroundColor(): Int {
        return defaultSellColorLazy.value
    }

    private fun getDisabledBackgroundColor(): Int {
        return disabledColorLazy.value
    }

    private enum class Orientation {
        HORIZONTAL,
        VERTICAL
    }

    private enum class ButtonMode {
        BUY,
        SELL,
        CUSTOM
    }
}

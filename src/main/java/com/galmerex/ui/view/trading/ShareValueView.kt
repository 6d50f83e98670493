/*
 * Shows a share price together with a percent and value change view, and flashes a coloured
 * background when the price moves. updateValues is the entry point. It reads the price already
 * shown in the PriceView child before overwriting it, passes the new price and changes to the
 * children, and then starts an animation whose colour depends on which way the price moved. The
 * text position attribute sets the horizontal bias of the change view.
 */
package com.galmerex.ui.view.trading

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.galmerex.R
import com.galmerex.Styleables
import com.galmerex.ViewIds
import com.galmerex.extensions.getCompatColor
import com.galmerex.ui.animation.PingPongAnimator
import java.math.BigDecimal

class ShareValueView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var textPosition: TextPosition? = null
        set(value) {
            field = value
            applyTextPosition()
        }

    /**
     * Colours are looked up lazily, on the first animation.
     */
    private val transparentColor by lazy { context.getCompatColor(R.color.transparent) }
    private val whiteColor by lazy { context.getCompatColor(R.color.white) }
    private val growthColor by lazy { context.getCompatColor(R.color.growth) }
    private val lossColor by lazy { context.getCompatColor(R.color.loss) }

    init {
        LayoutInflater.from(context).inflate(R.layout.share_value_view_layout, this, true)
        // Assigning textPosition here already applies the bias; updateLayout applies it once more.
        initTextPosition(context, attrs)
        updateLayout()
    }

    private fun initTextPosition(context: Context, attrs: AttributeSet?) {
        val typedArray = context.theme.obtainStyledAttributes(attrs, Styleables.ShareValueView,
                0, 0)

        // Falls back to END when the attribute is absent.
        val textPositionInt = typedArray.getInt(0,
                TextPosition.END.ordinal)
        textPosition = TextPosition.values()[textPositionInt]

        // Always recycle
        typedArray.recycle()
    }

    /**
     * Returns shown.compareTo(new): negative when the price rose, positive when it fell, and 0
     * when they are equal or either is null. Example: shown 10, new 12 gives -1.
     */
    private fun comparePrice(price: BigDecimal?) : Int {
        return findViewById<PriceView>(ViewIds.sharePV).price?.run {
            price?.let {
                compareTo(it)
            }
        } ?: 0
    }

    private fun applyTextPosition() {
        val ppCvcv = findViewById<PercentProfitValueChangeView>(ViewIds.teamPPVCV)
        val cvcvLayoutParams = ppCvcv.layoutParams as LayoutParams


        // START sets bias 1.0 and END sets 0.0, which moves the change view within its
        // constraints.
        textPosition?.let {
            when (it) {
                TextPosition.START -> cvcvLayoutParams.horizontalBias = 1.0f
                TextPosition.END -> cvcvLayoutParams.horizontalBias = 0.0f
            }
        }

        // Reassigning the params makes the view lay itself out again with the new bias.
        ppCvcv.layoutParams = cvcvLayoutParams
    }

    private fun updateLayout() {
        applyTextPosition()
    }

    private fun setChangeAnimation(lastChange: Int) {
        // No movement, or a null price on either side, means no animation.
        if (lastChange == 0) {
            return
        }

        // A negative comparison means the new price is higher, so a rise flashes growthColor and a
        // fall flashes lossColor.
        val color = if (lastChange < 0) growthColor else lossColor

        findViewById<ImageView>(ViewIds.animationBackgroundIV).also {
            // Starts the background at the transparent colour's alpha, then animates the alpha up
            // to the tint colour's alpha. The price text goes from its current colour to white
            // over 300 ms, with repeating enabled.
            it.imageAlpha = Color.alpha(transparentColor)
            it.setColorFilter(color)
            PingPongAnimator.create(300L).also { colorAnim ->
                colorAnim.animateImageAlpha(it, Color.alpha(transparentColor), Color.alpha(color))
                colorAnim.animateTextColor(findViewById(ViewIds.sharePV),
                        (findViewById(ViewIds.sharePV) as PriceView).currentTextColor, whiteColor)
                colorAnim.withRepeating(true)
                colorAnim.build().start()
            }
        }
    }

    fun updateValues(price: BigDecimal?, changePercentage: BigDecimal?, change: BigDecimal?) {
        // Must run before the price is assigned below, or it would compare the new price with
        // itself.
        val comparePrice = comparePrice(price)
        findViewById<PriceView>(ViewIds.sharePV).also {
            it.price = price
        }

        findViewById<PercentProfitValueChangeView>(ViewIds.teamPPVCV).also {
            it.percentChange = changePercentage
            it.valueChange = change
        }

        setChangeAnimation(comparePrice)
    }

    enum class TextPosition {
        START,
        END
    }
}

/*
 * Shows a popup bubble with text and a top or bottom arrow, placed next to an anchor view or a
 * span inside a TextView. Setting the text measures the content into contentWidth and
 * contentHeight. Showing turns the anchor's screen rectangle into a window centre, which may
 * shrink the stored size, then points the arrow from that centre. It opens the popup at centre
 * minus half the size. The window goes above the anchor if it fits, else below, else into the
 * larger gap.
 */
package com.galmerex.ui.view.tooltip

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.galmerex.R
import com.galmerex.extensions.getSpannableCoordinates
import com.galmerex.extensions.inflater
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.tooltip_content_layout.*

class TooltipWindow(private val context: Context, text: String?) : PopupWindow(context),
    LayoutContainer {
    override val containerView: View =
        context.inflater.inflate(R.layout.tooltip_content_layout, null, false)

    private val edgeMargin = context.resources.getDimensionPixelSize(R.dimen.tooltip_min_margin)
    private val arrowWidth = context.resources.getDimensionPixelSize(R.dimen.tooltip_window_arrow_width)
    private var contentWidth = 0
    private var contentHeight = 0

    init {
        setTooltipText(text)
    }

    // Each text change reapplies the popup settings and measures again, so the stored size follows
    // the new text.
    fun setTooltipText(text: CharSequence?) {
        contentTV.text = text

        configurePopup()
        measureContent(context)
    }

    fun showAnchoredTo(anchor: View) {
        val coordinates = Rect().also { anchor.getGlobalVisibleRect(it) }
        val offset = computeAnchorPoint(coordinates)
        // The anchor point must be computed before placeArrow, because it can change contentWidth,
        // which the arrow margins use.
        placeArrow(coordinates, offset)
        showAtAnchor(anchor, offset)
    }

    fun showSpanAnchored(anchor: TextView, spannableString: SpannableString, span: Any) {
        val coordinates = anchor.getSpannableCoordinates(spannableString, span)
        val offset = computeAnchorPoint(coordinates)
        placeArrow(coordinates, offset)
        showAtAnchor(anchor, offset)
    }

    private fun showAtAnchor(view: View, point: Point) {
        // point is the window centre, so half the stored size is subtracted to get the top-left
        // corner.
        showAtLocation(view, Gravity.NO_GRAVITY, point.x - contentWidth / 2, point.y - contentHeight / 2)
    }

    private fun computeAnchorPoint(rc: Rect): Point {
        val x = computeHorizontal(rc.centerX())
        val y = computeVerticalPoint(rc.top, rc.bottom)
        return Point(x, y)
    }

    // The parameter receives the anchor's centre x. For example, with a 1080 px screen, a 16 px
    // margin, 400 px content and centre 100: the half-width of 200 does not fit in the 84 px on
    // the left but fits in the 964 px on the right, so the centre becomes 216.
    private fun computeHorizontal(left: Int): Int {
        val x = contentWidth / 2

        return if (x < spaceAboveOffset(left)) clampRight(x, left)
        else alignToStart(x, left)
    }

    private fun computeVerticalPoint(top: Int, bottom: Int): Int {
        val y = contentHeight / 2

        // Above is tried first, comparing the full height with the gap between the anchor top and
        // the action bar plus margin. The action bar height counts as 0 when absent.
        return if (contentHeight < spaceAboveAnchor(top)) subtractOffset(top, y)
        else computeVertical(bottom, contentHeight, y, top)
    }

    private fun spaceAboveOffset(left: Int) = left - edgeMargin

    private fun spaceRight(left: Int) = getScreenWidth() - edgeMargin - left

    private fun spaceAboveAnchor(top: Int) = top - getActionBarHeight() - edgeMargin

    private fun spaceBelow(bottom: Int) = getScreenHeight() - edgeMargin - bottom

    private fun getScreenWidth(): Int {
        val displayMetrics = context.resources.displayMetrics
        return displayMetrics.widthPixels
    }

    private fun getScreenHeight(): Int {
        val displayMetrics = context.resources.displayMetrics
        return displayMetrics.heightPixels
    }

    private fun getActionBarHeight(): Int {
        if (context is AppCompatActivity) {
            return context.supportActionBar?.height ?: 0
        }
        return 0
    }

    private fun alignToStart(x: Int, left: Int): Int {
        return when {
            x < spaceRight(left) -> {
                x + edgeMargin
            }
            else -> {
                // When half the width fits on neither side, the window is stretched to the screen
                // width minus both margins.
                sizeWindowWidth()
            }
        }
    }

    private inline fun subtractOffset(top: Int, y: Int) = top - y

    private inline fun clampRight(x: Int, left: Int): Int {
        // When the half-width reaches past the space on the right, the centre is taken from the
        // right edge minus the half-width.
        return if (x >= spaceRight(left)) rightEdge(x)
        else left
    }

    private inline fun addOffset(bottom: Int, y: Int) = bottom + y

    private inline fun rightEdge(left: Int) = getScreenWidth() - edgeMargin - left

    private fun computeVertical(bottom: Int, height: Int, y: Int, top: Int): Int {
        return when {

            height < spaceBelow(bottom) -> {
                addOffset(bottom, y)
            }
            else -> {
                computeBelowOffset(bottom, top)
            }
        }
    }

    // Neither side fits the content: shrink the window to the larger space
    private fun computeBelowOffset(bottom: Int, top: Int): Int {
        val minusOffset: Int
        val devidedOfsset: Int
        val tempHeight = top - edgeMargin

        when {
            tempHeight > spaceBelow(bottom) -> {
                // setContentHeight also updates contentHeight, which showAtAnchor uses to centre
                // the window.
                setContentHeight(tempHeight)
                minusOffset = top / 2
                devidedOfsset = edgeMargin
            }
            else -> {
                // For example, a screen height of 2000, a margin of 16, bottom 1500 and top 400
                // give 484 px below against 384 above. The height becomes 484 and the returned
                // centre 1742, which puts the window top at the anchor bottom.
                val spaceBelow = spaceBelow(bottom)
                setContentHeight(spaceBelow)
                minusOffset = bottom + spaceBelow / 2
                devidedOfsset = 0
            }
        }

        return minusOffset - devidedOfsset
    }

    private fun sizeWindowWidth(): Int {
        val width = getScreenWidth() - edgeMargin * 2
        val lp = contentView.layoutParams
            ?: ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.width = width
        contentView.layoutParams = lp
        contentWidth = width
        // This is returned as the window centre x. contentWidth is updated so that placement and
        // arrow margins use the new width.
        return width / 2
    }

    private fun placeArrow(rc: Rect, point: Point) {
        val arrowV = selectArrow(rc.centerY(), point.y)
        setArrowMargins(arrowV, rc.centerX(), point.x)
    }

    private fun selectArrow(y: Int, pointOfsetY: Int): ImageView {
        val arrowV: ImageView

        // An anchor centre below the window centre means the window sits above the anchor, so the
        // bottom arrow is shown.
        if (y > pointOfsetY) {
            topArrowIV.visibility = View.GONE
            bottomArrowIV.visibility = View.VISIBLE
            arrowV = bottomArrowIV
        } else {
            bottomArrowIV.visibility = View.GONE
            topArrowIV.visibility = View.VISIBLE
            arrowV = topArrowIV
        }

        return arrowV
    }

    private fun setArrowMargins(arrowV: ImageView, x: Int, offset: Int) {
        val hWidth = arrowWidth / 2
        val center = contentWidth / 2 - hWidth
        val diff = x - offset

        // The margins shift the arrow from the content's middle by the gap between the anchor and
        // window centres. For example, a width of 400 and an arrow of 20 give 190. With an anchor
        // at 100 and a centre at 216, the start margin is 74 and the end margin 306.
        val startM = center + diff
        val endM = center - diff

        val lp = arrowV.layoutParams
        when (lp) {
            is LinearLayout.LayoutParams -> {
                lp.marginStart = startM
                lp.marginEnd = endM
            }
        }
    }

    private fun setContentHeight(height: Int) {
        val lp = contentView.layoutParams
            ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height)
        lp.height = height
        contentView.layoutParams = lp
        contentHeight = height
    }

    private fun measureContent(context: Context) {
        // Without an AppCompatActivity nothing is measured, and the stored size keeps its previous
        // values, which are 0 at first.
        if (context is AppCompatActivity) {
            measureContentFor(context)
            val arrowHeight = context.resources.getDimensionPixelSize(R.dimen.tooltip_window_arrow_height)
            contentWidth = contentView.measuredWidth
            contentHeight = contentView.measuredHeight + arrowHeight
        }
    }

    private fun measureContentFor(context: AppCompatActivity) {
        val dm = Point()
        context.windowManager.defaultDisplay.getSize(dm)
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(dm.x, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(dm.y, View.MeasureSpec.AT_MOST)
        )
    }

    private fun configurePopup() {
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isFocusable = true
        // containerView was inflated once, so every call reuses the same view tree in which
        // contentTV and the arrow views are found.
        contentView = containerView
    }
}

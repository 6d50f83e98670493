/*
 * Circular image view that draws a progress ring around a bitmap. A wedge sweeps clockwise from
 * the top by progress, a filled circle covers its inner part so that only a ring shows, and the
 * bitmap is drawn inset on top. Setting drawableResId or progress triggers a redraw.
 */
package com.galmerex.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.galmerex.R
import com.galmerex.extensions.getBitmapFromVectorDrawable

class RoundedProgressImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatImageView(context, attrs, defStyleAttr)
{
    //region Init

    private val strokePaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.green)
        strokeWidth = resources.getDimensionPixelSize(R.dimen.margin_2dp).toFloat()
        style = Paint.Style.STROKE
        isAntiAlias = true
        strokeCap = Paint.Cap.ROUND
    }

    private val backgroundPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.white_smoke)
    }

    /**
     * Computed once, from the size at first draw, and inset by half the stroke so the stroke stays
     * within the view.
     */
    private val strokeRect: RectF by lazy {
        RectF(
                strokePaint.strokeWidth / 2,
                strokePaint.strokeWidth / 2,
                width - strokePaint.strokeWidth / 2,
                height - strokePaint.strokeWidth / 2
        )
    }

    private val bitmapRect: RectF by lazy {
        RectF(
                bitmapInset.toFloat(),
                bitmapInset.toFloat(),
                width - bitmapInset.toFloat(),
                height - bitmapInset.toFloat()
        )
    }

    //endregion

    //region Variables

    private val bitmapInset = resources.getDimensionPixelSize(R.dimen.margin_14dp)

    var drawableResId: Int = 0
        set(value)
        {
            field = value
            invalidate()
        }

    var progress: Float = 0f
        set(value)
        {
            field = value
            invalidate()
        }

    //endregion

    override fun onDraw(canvas: Canvas?)
    {
        // Start angle 270 is the top; a progress of 0.25 sweeps 90 degrees, and a progress of 1
        // gives a full ring.
        canvas?.drawArc(strokeRect, 270F, 360 * progress, true, strokePaint)
        // Drawn after the wedge with its radius reduced by the stroke width, so only the outer
        // band of the wedge stays visible.
        canvas?.drawCircle(width / 2f, height / 2f, height / 2f - strokePaint.strokeWidth, backgroundPaint)
        bitmap?.let {
            canvas?.drawBitmap(it, null, bitmapRect, null)
        }
    }

    /**
     * Resolved on every draw; when it is null, the image is skipped.
     */
    private val bitmap: Bitmap?
        get() = context.getBitmapFromVectorDrawable(drawableResId)
}

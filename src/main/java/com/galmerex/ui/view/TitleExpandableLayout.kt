/*
 * A MotionLayout with a clickable title that collapses and expands a content area. Its content
 * layout, title text, font weight and text size come from styled attributes. The constructor
 * inflates the base layout first, so that readAttributes can find the title view and the details
 * stub, and then installs a click listener. Each click toggles the expanded flag and runs the
 * motion transition along with a matching rotation of the arrow icon.
 */
package com.galmerex.ui.view

import android.content.Context
import android.content.res.TypedArray
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewStub
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.res.ResourcesCompat
import com.galmerex.R
import com.galmerex.Styleables
import com.galmerex.ViewIds
import com.galmerex.extensions.inflater
import com.galmerex.extensions.animRotate
import com.galmerex.ui.view.model.FontWeight
import com.galmerex.ui.view.model.TextSize

class TitleExpandableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MotionLayout(context, attrs, defStyleAttr) {

    /**
     * Starts as expanded, so the first click calls close.
     */
    private var expanded = true

    init {
        context.inflater.inflate(R.layout.title_expandable_layout, this, true)
        readAttributes(context, attrs)
        setupClickListener()
    }

    /**
     * Attribute indexes: 0 is text size, 1 is font weight, 2 is the content layout and 3 is the
     * title. The content stub is inflated before the title styling is applied.
     */
    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        context.theme.obtainStyledAttributes(attrs, Styleables.TitleExpandableLayout, 0, 0).let {
            setContentLayout(it)
            setTitle(it)
            setStyle(it)
            setSize(it)
            it.recycle()
        }
    }

    private fun setupClickListener() {
        setOnClickListener {
            // Reads the flag at click time, so the click alternates between close and open.
            if (!expanded) open() else close()
        }
    }

    private fun open() {
        // The start state of the motion scene is the expanded one. The arrow rotates from 0 to 180
        // degrees.
        transitionToStart()
        findViewById<ExpandImageView>(ViewIds.expandIV)?.animRotate(0f, 180f)

        expanded = true
    }

    private fun close() {
        // Moves to the end state (collapsed) and rotates the arrow back from 180 to 0 degrees.
        transitionToEnd()
        findViewById<ExpandImageView>(ViewIds.expandIV)?.animRotate(180f, 0f)

        expanded = false
    }

    private fun setContentLayout(typedArray: TypedArray) {
        // A resource id of 0 means no content layout was given, and the stub is left as it is.
        val detailsContentId = typedArray.getResourceId(2, 0)
        if (detailsContentId != 0) {
            findViewById<ViewStub>(ViewIds.detailsESL)?.let { detailsStub ->
                detailsStub.setLayoutResource(detailsContentId)
                // ViewStub.inflate replaces the stub in its parent, so a later lookup of the stub
                // id no longer finds it.
                detailsStub.inflate()
            }
        }
    }

    private fun setSize(typedArray: TypedArray) {
        if (typedArray.hasValue(0)) {
            val sizeIndex = typedArray.getInt(
                0,
                TextSize.BIG.ordinal
            )
            // The int maps to TextSize by ordinal, and an out-of-range value throws. The dimension
            // is applied in raw pixels, because getDimension has already converted it.
            val size = TextSize.values()[sizeIndex]
            findViewById<TextView>(ViewIds.titleTV)?.let {
                it.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(size.textSizeRes)
                )
            }
        }
    }

    private fun setStyle(typedArray: TypedArray) {
        if (typedArray.hasValue(1)) {
            val fontIndex = typedArray.getInt(
                1,
                FontWeight.MEDIUM.ordinal
            )
            // The int maps to FontWeight by ordinal. The font resource is then loaded and set as
            // the title's typeface.
            val font = FontWeight.values()[fontIndex]
            findViewById<TextView>(ViewIds.titleTV)?.let {
                it.typeface = ResourcesCompat.getFont(context, font.fontRes)
            }
        }
    }

    private fun setTitle(typedArray: TypedArray) {
        // A missing title leaves the text from the inflated layout unchanged.
        typedArray.getString(3)?.let {
            findViewById<TextView>(ViewIds.titleTV)?.let { view -> view.text = it }
        }
    }

    fun setTitleTextAppearance(@StyleRes titleStyleRes: Int) {
        // API 23 and above has the single-argument setTextAppearance. Older versions need the
        // variant that takes a Context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            findViewById<TextView>(ViewIds.titleTV).setTextAppearance(titleStyleRes)
        } else {
            findViewById<TextView>(ViewIds.titleTV).setTextAppearance(context, titleStyleRes)
        }
    }
}

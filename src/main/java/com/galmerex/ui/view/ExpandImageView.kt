/*
 * Shows an expanded or collapsed state by turning the image 180 degrees when expanded and back to
 * 0 when collapsed.
 */
package com.galmerex.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class ExpandImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var expanded = false

    fun setExpanded(shouldBeExpanded: Boolean) {
        // Equivalent to expanded != shouldBeExpanded, so rotation is only written on a real
        // change. Because the initial state is false, a first call with false leaves any XML-set
        // rotation in place.
        if ((expanded && !shouldBeExpanded) || (!expanded && shouldBeExpanded)) {
            expanded = shouldBeExpanded
            updateRotation()
        }
    }

    private fun updateRotation() {
        rotation = if (expanded) 180f else 0f
    }
}

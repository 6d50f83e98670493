/*
 * Expandable container that builds its content only on first expansion. The first
 * setExpanded(true) adds a ViewStub and inflates the layout resource, taken from XML or from
 * setContentLayout, into it. Completion is reported through onExpandedLayoutInflatedListener,
 * including to a listener assigned after inflation. reset removes the content and clears the flags
 * so the next expansion inflates again, and setLayoutView supplies a ready view in place of
 * inflation.
 */
package com.galmerex.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import androidx.annotation.LayoutRes
import com.galmerex.Styleables
import net.cachapa.expandablelayout.ExpandableLayout

class ExpandableStubLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ExpandableLayout(context, attrs) {

    /**
     * Zero means no layout is set, and expanding then adds an empty stub without inflating it.
     */
    @LayoutRes
    private var contentLayoutRes: Int = 0
    /**
     * A listener assigned after inflation is called at once, so it does not miss the event.
     */
    var onExpandedLayoutInflatedListener: OnExpandedLayoutInflatedListener? = null
        set(value) {
            field = value
            if (inflated) {
                value?.onLayoutInflated()
            }
        }

    private var stub: ViewStub? = null
    private var inflated = false
    /**
     * Set once inflation has been started, or by setLayoutView. It keeps repeated expansions from
     * adding more stubs until reset.
     */
    private var layoutRequested = false

    /**
     * Marks the content as inflated before forwarding, so a listener assigned during the callback
     * also sees inflated as true.
     */
    private val inflatedListener: OnExpandedLayoutInflatedListener =
        object : OnExpandedLayoutInflatedListener {
            override fun onLayoutInflated() {
                inflated = true
                onExpandedLayoutInflatedListener?.onLayoutInflated()
            }
        }

    init {
        readAttributes(context, attrs)
    }

    private fun addStub() {
        stub = ViewStub(context)

        // ViewStub calls this after inflate() has swapped in the new view at the stub's position.
        stub?.setOnInflateListener { _, _ -> inflatedListener.onLayoutInflated() }

        addView(stub)
    }

    private fun inflateIfExpanded(expanded: Boolean) {
        if (expanded && !layoutRequested) {
            layoutRequested = true
            // Runs only on the first expand since the last reset; collapsing never inflates.
            inflateLayout()
        }

    }

    private fun inflateLayout() {
        addStub()
        if (contentLayoutRes != 0) {
            stub?.setLayoutResource(contentLayoutRes)
            stub?.inflate()
        }
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, Styleables.ExpandableStubLayout, 0, 0)
        // Reads the first attribute of Styleables.ExpandableStubLayout; 0 when it is absent.
        contentLayoutRes = typedArray.getResourceId(0, 0)
    }

    override fun setExpanded(expand: Boolean, animate: Boolean) {
        // Inflating before super means the content exists before the expand animation begins.
        inflateIfExpanded(expand)
        super.setExpanded(expand, animate)
    }

    fun reset() {
        if (childCount > 0) {
            // Removes only the child at index 0, which is where the inflated view or a view passed
            // to setLayoutView ends up when it is the only child.
            removeViewAt(0)
        }

        // Collapses without animation. inflateIfExpanded(false) does nothing, so the flags can
        // safely be cleared afterwards.
        setExpanded(false, false)
        stub = null
        layoutRequested = false
        inflated = false
    }

    fun setContentLayout(@LayoutRes contentLayout: Int) {
        // Affects only the next inflation; content that is already inflated stays as it is.
        contentLayoutRes = contentLayout
    }

    fun setLayoutView(view: View) {
        // Stops expansion from adding a stub. inflated stays false, so no listener is called for
        // this view.
        layoutRequested = true
        addView(view)
    }

    interface OnExpandedLayoutInflatedListener {

        fun onLayoutInflated()
    }
}

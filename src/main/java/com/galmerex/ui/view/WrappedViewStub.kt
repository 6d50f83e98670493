/*
 * Wraps a ViewStub in a FrameLayout so that the stub has a parent it can replace when inflated.
 * The stub receives the same attributes as the wrapper. Its layout can come from attribute 0 or
 * from layoutResource. inflateStub triggers the inflation, and the inflate callback is forwarded
 * to onInflateListener.
 */
package com.galmerex.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewStub
import android.widget.FrameLayout
import com.galmerex.Styleables

class WrappedViewStub @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val stub = ViewStub(context, attrs, defStyleAttr)

    private var inflated = false

    /**
     * Read when the inflation happens, so it can be set any time before inflateStub is called.
     */
    var onInflateListener: ViewStub.OnInflateListener? = null

    var layoutResource: Int?
        get() {
            return stub.layoutResource
        }
        set(value) {
            // A null value is ignored and keeps the current layout resource.
            if (value != null) {
                stub.layoutResource = value
            }
        }

    init {
        readAttributes(attrs)
        stub.setOnInflateListener { viewStub, view ->
            inflated = true
            onInflateListener?.onInflate(viewStub, view)
        }
        // ViewStub.inflate needs a parent ViewGroup, and this call provides it.
        addView(stub)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, Styleables.WrappedViewStub, 0, 0).let {
            // Uses -1 as the sentinel for a missing attribute, so no layout is set in that case.
            val layoutId = it.getResourceId(0, -1)
            if (layoutId != -1) {
                layoutResource = layoutId
            }
            it.recycle()
        }
    }

    fun inflateStub() {
        // Works once. After inflation the stub is no longer in its parent, and a second call
        // throws IllegalStateException.
        stub.inflate()
    }
}

/*
 * Shows a bottom bar built on BaseTransientBottomBar with a custom layout. The show function finds
 * the activity's coordinatorContainer, inflates custom_toast into it, sets the message text, makes
 * a tap on the message hand the toast to the caller's callback, and shows it. Without that
 * CoordinatorLayout nothing is shown. The content callback adds no animation of its own.
 */
package com.galmerex.ui.view.toast

import kotlinx.android.extensions.LayoutContainer
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.extensions.inflater

class CustomToast private constructor(parent: ViewGroup,
                               private val contentView: ViewGroup,
                               callback: NoOpToastCallback
): BaseTransientBottomBar<CustomToast>(parent, contentView, callback), LayoutContainer {
    override val containerView: ViewGroup = contentView

    companion object {
        fun show(activity: AppCompatActivity, message: String?, callback: ((CustomToast) -> Unit)?) {
            activity.findViewById<CoordinatorLayout>(R.id.coordinatorContainer)?.also { parent ->
                val contentView = parent.context.inflater.inflate(R.layout.custom_toast, parent, false) as ViewGroup
                val viewCallback = NoOpToastCallback()
                CustomToast(parent, contentView, viewCallback).apply {
                    // Colour 0 is fully transparent, which clears the bar's own background.
                    this.view.setBackgroundColor(0)

                    (this.findViewCached(ViewIds.messageTV) as TextView).text = message
                    this.findViewCached(ViewIds.messageTV)?.setOnClickListener {
                        callback?.invoke(this)
                    }

                    show()
                }
            }
        }
    }

    private var viewCache: HashMap<Int, View?>? = null

    // Looks up views inside the toast content and caches them by id.
    fun findViewCached(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap<Int, View?>()
        }
        var result = viewCache?.get(id)
        // A null result is stored too but reads back as a miss, so an absent id is searched for
        // again on every call.
        if (result == null) {
            result = containerView.findViewById<View>(id)
            viewCache?.put(id, result)
        }
        return result
    }

    private class NoOpToastCallback : ContentViewCallback {
        /**
         * Left empty so the content itself is not animated in or out.
         */
        override fun animateContentIn(p0: Int, p1: Int) { }
        override fun animateContentOut(p0: Int, p1: Int) { }

    }
}

/*
 * Handles taps on the footer. When content loads, a click listener on the view found by
 * ViewIds.pay360 forwards each tap to the license actions as an accept request. Child views are
 * looked up through a per-id cache that is created on first use.
 */
package com.galmerex.licensefooter.view

import android.view.View
import android.widget.ImageView
import androidx.annotation.IdRes
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.license.routing.LicenseRouter
import javax.inject.Inject

class FooterReactor @Inject constructor(
    private val events: LicenseRouter.LicenseActions
) : ContentPresenter, BindingView by ViewHolder() {
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * If the lookup yields null, no listener is set and taps do nothing.
     */
    override fun onLoad() {
        (findCachedView(ViewIds.pay360) as ImageView?)?.setOnClickListener {
            events.acceptLicense()
        }
    }

    // Looks up child views of the bound view once and caches them by id
    fun findCachedView(@IdRes id: Int): View? {
        if (viewCache == null) viewCache = HashMap()
        var view = viewCache?.get(id)
        if (view == null) {
            // With no bound view, the method returns null and caches nothing, so a later call
            // retries the lookup.
            val containerView = this.view ?: return null
            view = containerView.findViewById(id)
            viewCache?.put(id, view)
        }
        return view
    }
}

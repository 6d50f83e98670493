/*
 * A fragment subclass that empties an optional map whenever its view is destroyed, after the
 * superclass teardown has run.
 */
package com.galmerex.addCreditCard.viewController

import com.galmerex.screen.fragment.AnalyticsFragment

class ViewCache : AnalyticsFragment() {

    companion object {
        fun create(): ViewCache {
            return ViewCache()
        }
    }
    
    /**
     * Nullable, so bindViews does nothing while no map is held.
     */
    private var cache: HashMap<Any, Any>? = null

    // Clears the cached view lookups.
    override fun bindViews() {
        cache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bindViews()
    }
}

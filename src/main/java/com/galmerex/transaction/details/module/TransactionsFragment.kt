/*
 * A fragment with a factory method; after its view is destroyed, bindViews clears its cache map.
 */
package com.galmerex.transaction.details.module

import com.galmerex.screen.fragment.AnalyticsFragment

class TransactionsFragment : AnalyticsFragment() {

    private var cache: HashMap<Any, Any>? = null

    override fun bindViews() {
        cache?.clear()
    }

    companion object {
        fun newInstance(): TransactionsFragment = TransactionsFragment()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This runs after the superclass teardown, and the safe call does nothing while the cache
        // is null.
        bindViews()
    }

}

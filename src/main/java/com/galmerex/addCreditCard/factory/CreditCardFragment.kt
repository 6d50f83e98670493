/*
 * A screen fragment built through the companion create() that clears its cache map whenever its
 * view is destroyed.
 */
package com.galmerex.addCreditCard.factory

import com.galmerex.screen.fragment.AnalyticsFragment

class CreditCardFragment : AnalyticsFragment() {

    private var cache: HashMap<*, *>? = null

    override fun bindViews() {
        cache?.clear()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        bindViews()
    }

    companion object Factory {

        fun create() = CreditCardFragment()
    }
}

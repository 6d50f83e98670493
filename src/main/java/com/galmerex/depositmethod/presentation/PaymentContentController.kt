/*
 * A fragment that keeps a string-keyed map of weakly held views and empties it once its view is
 * torn down.
 */
package com.galmerex.depositmethod.presentation

import android.view.View

import com.galmerex.screen.fragment.AnalyticsFragment as DepositMethodPaymentFragment

import java.lang.ref.WeakReference

class PaymentContentController: DepositMethodPaymentFragment() {

    private var pages:HashMap<String, WeakReference<View?>>? = null

    // Drops the cached view references
    override fun bindViews() {
        // The safe call makes this a no-op while the map is still null.
        pages?.clear()
    }

    companion object {
        fun create() = PaymentContentController()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the base teardown so the map is cleared last.
        bindViews()
    }
}

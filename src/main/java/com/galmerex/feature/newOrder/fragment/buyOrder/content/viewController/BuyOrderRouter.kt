/*
 * Hands buy-order navigation to an OrderNavigator built from the summary flow, the host activity
 * and fragment, and the fragment's activity-result listener. The navigator is created lazily on
 * the first clear or attachView and runs after this presenter's base in both. onRefresh does
 * nothing.
 */
package com.galmerex.feature.newOrder.fragment.buyOrder.content.viewController

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.galmerex.callback.Listener
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.screen.fragment.result.ResultDispatcher
import com.galmerex.order.module.OrderViewModel
import com.galmerex.placeorder.view.OrderNavigator
import javax.inject.Inject

class BuyOrderRouter @Inject constructor(
        private val lifecycleOwner: LifecycleOwner,
        private val flow: OrderViewModel.Summary,
        private val activity: AppCompatActivity,
        private val fragment: Fragment,
        fragmentActivityResultObservable: Listener<ResultDispatcher>
) : SimplePresenter {

    /**
     * The lazy block captures the constructor parameter fragmentActivityResultObservable, so the
     * parameter stays reachable until the navigator is built even though it is not a property.
     */
    private val presenter: OrderNavigator by lazy {
        OrderNavigator(
                lifecycleOwner,
                flow,
                activity,
                fragment,
                fragmentActivityResultObservable
        )
    }

    // MARK:- Lifecycle of SimplePresenter

    override fun clear() {
        super.clear()
        presenter.clear()
    }

    override fun attachView(view: View) {
        super.attachView(view)
        presenter.attachView(view)
    }

    override fun onRefresh() {
        // Do nothing
    }
}

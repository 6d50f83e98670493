/*
 * Delegates the sell form's navigation to an OrderNavigator built from the same owner, price input
 * state, activity, fragment and result listener this router receives. Only clear and attachView
 * are forwarded, each after the base implementation has run.
 */
package com.galmerex.feature.newOrder.fragment.sellOrder.content.viewController

import javax.inject.Inject
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.callback.Listener
import com.galmerex.order.di.module.ContentViewModel
import com.galmerex.placeorder.view.OrderNavigator
import com.galmerex.screen.fragment.result.ResultDispatcher

/**
 * Opens the review of the sell order and closes the screen once it is placed.
 */
class PromotionBalanceRouter @Inject constructor(
        lifecycleOwner: LifecycleOwner,
        flow: ContentViewModel.PriceInputState,
        activity: AppCompatActivity,
        fragment: Fragment,
        fragmentActivityResultObservable: Listener<ResultDispatcher>
) : SimplePresenter {

    private val presenter = OrderNavigator(lifecycleOwner, flow, activity, fragment, fragmentActivityResultObservable)

    /**
     * The navigator is created and owned here, so clearing this router must also clear it;
     * otherwise the navigator would not be cleared along with the form.
     */
    override fun clear() {
        super.clear()
        presenter.clear()
    }

    override fun attachView(view: View) {
        super.attachView(view)
        presenter.attachView(view)
    }

    override fun onRefresh() {}
}

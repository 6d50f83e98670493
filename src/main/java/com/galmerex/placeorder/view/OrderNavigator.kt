/*
 * Turns the order screen's UI events into navigation. A team id posted on errors opens the team
 * details screen, and review data posted on orderEvents opens the review screen for a result. When
 * that review screen returns RESULT_OK the hosting activity finishes. The instance registers
 * itself as the result dispatcher when built, and onRefresh must run before any events are
 * observed.
 */
package com.galmerex.placeorder.view

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.callback.Listener
import com.galmerex.screen.fragment.result.ResultDispatcher
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.feature.reviewOrder.activity.ReviewOrderActivity
import com.galmerex.feature.teamDetails.activity.TeamDetailsActivity
import com.galmerex.order.contract.NewOrderContract
import com.galmerex.order.contract.ReviewOrderData

class OrderNavigator(
        private val lifecycleOwner: LifecycleOwner,
        private val flow: NewOrderContract.UiEvents,
        private val activity: AppCompatActivity,
        private val fragment: Fragment,
        fragmentActivityResultObservable: Listener<ResultDispatcher>) : SimplePresenter, ResultDispatcher {
    init {
        // Registering at construction means results reach handleActivityResult without any later
        // setup call.
        fragmentActivityResultObservable.accept(this)
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        when (requestCode) {
            // the review order screen was opened with this request code
            12499 -> {
                if (resultCode == Activity.RESULT_OK) {
                    activity.finish()
                }
            }
        }
        // Returns false in every case, including the handled review result.
        return false
    }


    override fun onRefresh() {
        flow.errors.observe(lifecycleOwner, Observer { t ->
            if (t!=null) activity.startActivity(TeamDetailsActivity.createIntent(activity, t))
        })
        flow.orderEvents.observe(lifecycleOwner, Observer<ReviewOrderData> { t ->
            if(t!=null) fragment.startActivityForResult(ReviewOrderActivity.createIntent(activity, t), 12499)
        })
    }
}

/*
 * Closes the activity as soon as the edit flow delivers a result.
 */
package com.galmerex.feature.paymentOperation.editCreditCard.fragment.content.viewController

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.addCreditCard.viewController.editCard.EditCardView
import javax.inject.Inject

class EditCreditCardRouter @Inject constructor(
        private val lifecycleOwner: LifecycleOwner,
        private val flow: EditCardView.ResultSource,
        private val activity: AppCompatActivity)
    : SimplePresenter {

    override fun onRefresh() {
        // Every emitted value finishes the activity, whatever it contains. Each onRefresh call
        // adds another observer.
        flow.result.observe(lifecycleOwner, Observer { activity.finish() })
    }
}

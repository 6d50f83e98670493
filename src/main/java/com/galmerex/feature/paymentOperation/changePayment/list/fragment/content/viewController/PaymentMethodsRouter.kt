/*
 * Shows a retry dialog whenever the action handler's events emit. onRefresh starts the
 * observation. Each emission builds an InfoDialog and stores it so its buttons can dismiss it. Try
 * again calls flow.refresh(), and Close finishes the activity.
 */
package com.galmerex.feature.paymentOperation.changePayment.list.fragment.content.viewController

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.dialog.builder.InfoDialog
import com.galmerex.depositmethod.presentation.di.PaymentMethodListView.ActionHandler
import com.galmerex.extensions.show
import javax.inject.Inject

class PaymentMethodsRouter @Inject constructor(
		private val lifecycleOwner: LifecycleOwner,
		private val flow: ActionHandler,
		private val activity: AppCompatActivity,
		private val fragment: Fragment)
	: SimplePresenter {
	
	//region > FIELDS
	private var dialog: InfoDialog? = null
	//endregion
	
	/**
	 * Observe the flow to handle changes to it
	 */
	override fun onRefresh() {
		// The emitted value is never read, so every emission shows the failure dialog, and each
		// onRefresh call adds another observer.
		flow.events.observe(lifecycleOwner, Observer {
			dialog = InfoDialog.create {
				titleRes = R.string.title_dialog_failed_fetch_payments
				titleColorRes = R.color.title_text
				descriptionRes = R.string.desc_dialog_failed_fetch_payments
				
				// The callbacks read the dialog field when pressed, so they act on the most
				// recently created dialog.
				positiveButtonCallback = {
					flow.refresh()
					dialog?.dismiss()
				}
				positiveButtonTextRes = R.string.button_try_again
				
				negativeButtonTextRes = R.string.button_close
				negativeButtonCallback = {
					dialog?.dismiss()
					activity.finish()
				}
			}
			
			dialog?.let { dialog ->
				dialog.show(activity, fragment, InfoDialog.TAG)
			}
		})
	}
}

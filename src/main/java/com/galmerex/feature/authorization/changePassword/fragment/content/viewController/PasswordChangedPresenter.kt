/*
 * Reacts to the change-password outcome events. On a success event it shows an info dialog whose
 * close button finishes the activity. On a cancel event it opens ForgotPasswordActivity. Both
 * observers are registered in onRefresh and are tied to the injected lifecycle owner.
 */
package com.galmerex.feature.authorization.changePassword.fragment.content.viewController

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.feature.authorization.forgotPassword.activity.ForgotPasswordActivity
import com.galmerex.changePassword.content.viewModel.ChangePasswordContentVM.ChangePasswordEvents
import com.galmerex.dialog.builder.InfoDialog
import com.galmerex.extensions.show
import javax.inject.Inject

class PasswordChangedPresenter @Inject constructor(
	private val lifecycleOwner: LifecycleOwner,
	private val flow: ChangePasswordEvents,
	private val activity: AppCompatActivity,
	private val fragment: Fragment
): SimplePresenter {
	
	/**
	 * Kept so that the button callback can dismiss the dialog it belongs to. It is replaced on
	 * each success event.
	 */
	private var dialog: InfoDialog? = null
	
	override fun clear() = super.clear()
	
	override fun onRefresh() {
		
		flow.successEvents.observe(lifecycleOwner, Observer {
			showPasswordChangedDialog()
		})
		
		flow.cancelEvents.observe(lifecycleOwner, Observer {
			activity.startActivity(Intent(activity, ForgotPasswordActivity::class.java).apply {
				// With CLEAR_TOP and SINGLE_TOP together, an existing ForgotPasswordActivity in
				// the task is kept, the activities above it are removed, and that instance
				// receives the intent.
				flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
			})
		})
		
	}
	
	private fun showPasswordChangedDialog() {
		
		dialog = InfoDialog.create {
			
			titleRes = R.string.title_dialog_password_changed
			
			descriptionRes = R.string.desc_dialog_password_changed
			
			logoDrawableRes = R.drawable.ic_lock
			
			positiveButtonTextRes = R.string.button_close
			
			// Dismisses the dialog and then finishes the whole activity, not just the fragment.
			positiveButtonCallback = {
				dialog?.dismiss()
				activity.finish()
			}
			
		}
		
		dialog?.show(
			activity, fragment, InfoDialog.TAG
		)
		
	}
	
}

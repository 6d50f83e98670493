/*
 * Turns view model events into navigation. A close event goes back through the activity, an error
 * event shows an info dialog, and a retry event launches an email app. The dialog is kept in a
 * field so that its own negative button can dismiss it.
 */
package com.galmerex.verification.ui

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.dialog.builder.InfoDialog
import com.galmerex.extensions.show
import com.galmerex.verifyemail.di.presenter.VerifyEmailViewModel
import javax.inject.Inject

class VerificationRouter @Inject constructor(
  private val lifecycleOwner: LifecycleOwner,
  private val flow: VerifyEmailViewModel.Events,
  private val activity: AppCompatActivity
) : SimplePresenter {

  private var dialog: InfoDialog? = null

  override fun onRefresh() {
    // A close event goes back through the activity, and a retry event opens the mail app.
    flow.closeEvents.observe(lifecycleOwner, Observer { activity.onBackPressed() })
    // Each error event builds and shows a new dialog.
    flow.errorEvents.observe(lifecycleOwner, Observer { showVerificationDialog() })
    flow.retryEvents.observe(lifecycleOwner, Observer { openEmailApp() })
  }

  private fun showVerificationDialog() {
    InfoDialog.create {
      descriptionRes = R.string.desc_dialog_a_verification_email_has_been_sent
      positiveButtonTextRes = R.string.button_contact_support
      // Contact support opens the mail app without dismissing the dialog.
      positiveButtonCallback = {
        openEmailApp()
      }
      negativeButtonTextRes = R.string.button_close
      // Dismisses through the stored field, which `also` assigns before `show` runs.
      negativeButtonCallback = {
        dialog?.dismiss()
      }
    }.also { dialog = it }?.show(activity, InfoDialog.TAG)
  }

  private fun openEmailApp() {
    // ACTION_MAIN with CATEGORY_APP_EMAIL asks for an email app's main entry rather than a compose
    // screen. NEW_TASK starts that app in its own task.
    Intent(Intent.ACTION_MAIN).also {
      it.addCategory(Intent.CATEGORY_APP_EMAIL)
      it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      activity.startActivity(it)
    }
  }

}

/*
 * Turns the deactivation navigation's events into dialogs. A cancel event opens a confirmation
 * dialog whose positive button submits the flow. A success event opens a result dialog whose
 * button moves to the login screen with the back stack cleared. Both dialogs share one tag and the
 * single dialog field.
 */
package com.galmerex.closeaccount.view

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.feature.authorization.login.activity.LoginActivity
import com.galmerex.accountclosure.di.DeactivationViewModel
import com.galmerex.dialog.builder.InfoDialog
import com.galmerex.extensions.show
import com.galmerex.extensions.startActivityAndClearStack
import javax.inject.Inject

class CloseAccountRouter @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: DeactivationViewModel.DeactivationNavigation,
    private val activity: AppCompatActivity,
    private val fragment: Fragment
) : SimplePresenter {

    /**
     * Holds the last dialog shown, and the callbacks read this field when pressed, so they dismiss
     * whatever dialog it holds at that moment.
     */
    private var dialog: InfoDialog? = null

    private fun showConfirmDialog() {
        dialog = InfoDialog.create {
            titleRes = R.string.title_dialog_close_account
            descriptionRes = R.string.desc_dialog_close_account
            positiveButtonTextRes = R.string.button_close_account
            positiveButtonCallback = {
                flow.submit()
                dialog?.dismiss()
            }
            negativeButtonTextRes = R.string.button_cancel
            negativeButtonCallback = {
                dialog?.dismiss()
            }
        }
        dialog?.show(activity, fragment, InfoDialog.TAG)
    }

    private fun showSuccessDialog() {
        dialog = InfoDialog.create {
            titleRes = R.string.title_dialog_close_account_success
            descriptionRes = R.string.desc_dialog_close_account_success
            logoDrawableRes = R.drawable.ic_elimination
            positiveButtonTextRes = R.string.button_close
            positiveButtonCallback = {
                dialog?.dismiss()

                activity.startActivityAndClearStack(Intent(activity, LoginActivity::class.java))
            }
        }
        dialog?.show(activity, fragment, InfoDialog.TAG)
    }

    /**
     * Observers are tied to lifecycleOwner, so events are delivered only while it is active and
     * stop once it is destroyed.
     */
    override fun onRefresh() {
        // The event value is ignored, and any emission opens the confirm dialog.
        flow.cancelEvent.observe(lifecycleOwner, Observer {
            showConfirmDialog()
        })

        flow.successEvent.observe(lifecycleOwner, Observer {
            // Replaces the stored dialog with the success dialog.
            showSuccessDialog()
        })
    }
}

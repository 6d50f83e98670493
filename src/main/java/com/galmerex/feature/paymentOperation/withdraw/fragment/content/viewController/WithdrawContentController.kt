/*
 * Turns withdraw submit and cancel events into dialogs. onRefresh subscribes to both event
 * streams: a submit shows a success dialog that cannot be cancelled and whose close button
 * navigates home, and a cancel shows a failure dialog that can be dismissed. Both dialogs are
 * stored in the same dialog field, so only the most recently created one can be reached for
 * dismissal.
 */
package com.galmerex.feature.paymentOperation.withdraw.fragment.content.viewController

import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.dialog.builder.InfoDialog
import com.galmerex.extensions.show
import com.galmerex.feature.home.activity.HomeActivity
import com.galmerex.feature.wallet.activity.WalletActivity
import com.galmerex.helpers.DefaultTabHolder
import com.galmerex.withdraw.di.viewmodel.WithdrawViewModel.WithdrawEventSource
import javax.inject.Inject

/**
 * Shows interaction dialogs based on flow events.
 *
 * @see showSuccessDialog
 * @see showFailureDialog
 *
 */
class WithdrawContentController @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: WithdrawEventSource,
    private val activity: AppCompatActivity,
    private val fragment: Fragment
) : SimplePresenter {

    /**
     * Assigned before show, so each positive-button callback, which runs later on click, reads
     * this field and finds the dialog it belongs to.
     */
    private var dialog: InfoDialog? = null

    private fun showFailureDialog() {
        dialog = InfoDialog.create {
            titleRes = R.string.title_dialog_withdraw_failure
            titleColorRes = R.color.title_text
            descriptionRes = R.string.desc_dialog_withdraw_failed
            logoDrawableRes = R.drawable.ic_error
            positiveButtonTextRes = R.string.button_close
            positiveButtonCallback = { dialog?.dismiss() }
        }
        dialog?.let { it.show(activity, fragment, InfoDialog.TAG) }
    }

    private fun openHome() {
        val intents = listOf(
            HomeActivity.createIntent(activity, DefaultTabHolder.INSTANCE.defaultTab).also {
                // Clearing the task drops the current withdraw screens, so Home becomes the bottom
                // of a fresh back stack.
                it.flags = FLAG_ACTIVITY_CLEAR_TASK or FLAG_ACTIVITY_NEW_TASK
            },
            Intent(activity, WalletActivity::class.java)
        )
        // Activities start in array order with the last one on top, so Wallet is shown and
        // pressing Back from it lands on Home.
        activity.startActivities(intents.toTypedArray())
    }

    private fun showSuccessDialog() {
        dialog = InfoDialog.create {
            titleRes = R.string.title_dialog_withdraw_success
            titleColorRes = R.color.title_text
            descriptionRes = R.string.desc_dialog_withdraw_accepted
            logoDrawableRes = R.drawable.ic_success
            positiveButtonTextRes = R.string.button_close
            positiveButtonCallback = {
                dialog?.dismiss()
                openHome()
            }
        }.also { it.isCancelable = false }
        dialog?.let { it.show(activity, fragment, InfoDialog.TAG) }
    }

    override fun onRefresh() {
        flow.submitEvent.observe(lifecycleOwner, Observer { showSuccessDialog() })
        flow.cancelEvent.observe(lifecycleOwner, Observer { showFailureDialog() })
    }
}

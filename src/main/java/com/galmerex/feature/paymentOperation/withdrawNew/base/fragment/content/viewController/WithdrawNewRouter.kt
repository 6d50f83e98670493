/*
 * Turns the withdraw wallet event streams into navigation and dialogs. onRefresh subscribes to
 * four WalletEvents streams, bound to the injected lifecycle owner. Each emission either starts
 * another activity or builds and shows an InfoDialog. The dialog field keeps the last dialog built
 * so that its button callbacks can dismiss it.
 */
package com.galmerex.feature.paymentOperation.withdrawNew.base.fragment.content.viewController

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.dialog.builder.InfoDialog
import com.galmerex.feature.contactSupport.activity.ContactSupportActivity
import com.galmerex.feature.paymentOperation.changePayment.list.activity.ChangeMethodActivity
import com.galmerex.depositmethod.presentation.di.OperationType
import com.galmerex.withdraw.content.wallet.WalletViewModel.WalletEvents
import com.galmerex.feature.wallet.activity.WalletActivity
import com.galmerex.extensions.show
import javax.inject.Inject

class WithdrawNewRouter @Inject constructor(private val lifecycleOwner: LifecycleOwner,
    private val flow: WalletEvents,
    private val activity: AppCompatActivity,
    private val fragment: Fragment) : SimplePresenter {

    /**
     * Both dialog builders below write to this field, and the callbacks read it only when clicked,
     * so they dismiss whichever dialog was stored last.
     */
    private var dialog: InfoDialog? = null

    override fun onRefresh() {
        flow.submitClicks.observe(lifecycleOwner, Observer {
            // The launch goes through the fragment rather than the activity, so the result for
            // request code 50006 comes back to the fragment's own activity-result handling.
            fragment.startActivityForResult(ChangeMethodActivity.createIntent(activity, OperationType.WITHDRAW_WITH_SPLIT), 50006)
        })
        flow.progress.observe(lifecycleOwner, Observer {
            // The current activity is finished before the wallet activity is started with the
            // emitted value, so the withdraw screen does not stay behind it in the back stack.
            activity.finish()
            activity.startActivity(WalletActivity.createIntent(activity, it))
        })
        flow.retryClicks.observe(lifecycleOwner, Observer {
            dialog = InfoDialog.create {
                titleRes = R.string.title_dialog_withdraw_failure
                titleColorRes = R.color.title_text
                descriptionRes = R.string.desc_dialog_withdraw_failed
                logoDrawableRes = R.drawable.ic_error
                positiveButtonTextRes = R.string.button_close
                positiveButtonCallback = {
                    dialog?.dismiss()
                }
            }
            dialog?.show(activity, fragment, InfoDialog.TAG)
        })
        flow.cancelClicks.observe(lifecycleOwner, Observer {
            dialog = InfoDialog.create {
                titleRes = R.string.title_dialog_need_help
                titleColorRes = R.color.title_text
                descriptionRes = R.string.desc_dialog_need_help
                positiveButtonTextRes = R.string.button_contact_support
                // Clear-top with single-top reuses a ContactSupportActivity already in the task
                // and closes the activities above it, instead of stacking a new copy. The dialog
                // is dismissed after the launch.
                positiveButtonCallback = {
                    val contactSupportIntent = Intent(activity, ContactSupportActivity::class.java)
                    contactSupportIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    activity.startActivity(contactSupportIntent)
                    dialog?.dismiss()
                }
                negativeButtonTextRes = R.string.button_go_back
                negativeButtonCallback = {
                    dialog?.dismiss()
                }
            }
            dialog?.show(activity, fragment, InfoDialog.TAG)
        })
    }
}

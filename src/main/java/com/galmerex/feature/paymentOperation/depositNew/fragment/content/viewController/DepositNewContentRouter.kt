/*
 * Turns one-shot events from DepositViewModel.DepositEvents into navigation for the deposit
 * screen. onRefresh registers seven observers: two build and show an InfoDialog, four launch
 * activities, and one opens a URL in the browser. The two dialogs share the dialog field, so their
 * button callbacks dismiss whichever dialog was created last. The change-method and 3-D Secure
 * screens are started from the fragment for a result, so their outcomes return to the fragment
 * under request codes 50006 and 50007.
 */
package com.galmerex.feature.paymentOperation.depositNew.fragment.content.viewController

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.feature.contactSupport.activity.ContactSupportActivity
import com.galmerex.feature.paymentOperation.addCreditCard.activity.AddCreditCardActivity
import com.galmerex.feature.paymentOperation.changePayment.list.activity.ChangeMethodActivity
import com.galmerex.feature.paymentOperation.threeDSecure.activity.ThreeDomainSecureActivity
import com.galmerex.feature.wallet.activity.WalletActivity
import com.galmerex.helpers.NumberFormatter
import com.galmerex.dialog.builder.InfoDialog
import com.galmerex.deposit.usecase.DepositViewModel
import com.galmerex.depositmethod.presentation.di.OperationType
import com.galmerex.extensions.show
import com.galmerex.extensions.startWebBrowserWithAnalytics
import java.math.BigDecimal
import javax.inject.Inject

internal class DepositNewContentRouter @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: DepositViewModel.DepositEvents,
    private val activity: AppCompatActivity,
    private val fragment: Fragment
) : SimplePresenter {

    /**
     * Holds the most recently created dialog. Each need-help or over-limit event overwrites it,
     * and the dismiss callbacks read it at click time.
     */
    private var dialog: InfoDialog? = null

    /**
     * For example, an amount of 5000 is formatted with NumberFormatter.formatPrice and then
     * inserted into desc_dialog_deposit_over_limit.
     */
    private fun formatOverLimitMessage(amount: BigDecimal) =
        activity.getString(R.string.desc_dialog_deposit_over_limit, NumberFormatter.formatPrice(amount))

    private fun observeChangeMethodEvents() {
        flow.closeEvents.observe(lifecycleOwner, Observer {
            // startActivities puts the last intent on top, so the card form opens first and
            // backing out of it lands on the change-method list for deposits.
            activity.startActivities(
                arrayOf(
                    ChangeMethodActivity.createIntent(activity, OperationType.DEPOSIT),
                    Intent(activity, AddCreditCardActivity::class.java)
                )
            )
        })
    }

    private fun observeNeedHelpDialog() {
        flow.submitEvents.observe(lifecycleOwner, Observer {
            // A new dialog is built on every event, and it replaces the reference in dialog before
            // it is shown.
            dialog = InfoDialog.create {
                titleRes = R.string.title_dialog_need_help
                titleColorRes = R.color.title_text

                descriptionRes = R.string.desc_dialog_need_help

                positiveButtonTextRes = R.string.button_contact_support
                positiveButtonCallback = {
                    activity.startActivity(Intent(activity, ContactSupportActivity::class.java).apply {
                        // CLEAR_TOP with SINGLE_TOP reuses a ContactSupportActivity already in the
                        // task and clears the activities above it, instead of stacking another
                        // copy.
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    })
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

    private fun observeOverLimitDialog() {
        flow.amountEvents.observe(lifecycleOwner, Observer {
            dialog = InfoDialog.create {
                titleRes = R.string.title_dialog_deposit_over_limit

                // Built from the event's amount, so the text is formatted for each event rather
                // than taken from a fixed resource.
                description = formatOverLimitMessage(it)

                logoDrawableRes = R.drawable.ic_error

                positiveButtonTextRes = R.string.button_contact_us
                positiveButtonCallback = {
                    activity.startActivity(Intent(activity, ContactSupportActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    })
                }

                negativeButtonTextRes = R.string.button_close
                negativeButtonCallback = {
                    dialog?.dismiss()
                }

            }
            dialog?.show(activity, fragment, InfoDialog.TAG)
        })
    }

    private fun observePaymentMethodChange() {
        flow.paymentMethodEvents.observe(lifecycleOwner, Observer {
            // Started from the fragment so that the result reaches the fragment; the event value
            // is passed into the change-method intent.
            fragment.startActivityForResult(
                ChangeMethodActivity.createIntent(activity, OperationType.DEPOSIT, it),
                50006
            )
        })
    }

    private fun observeWalletExit() {
        flow.titleEvents.observe(lifecycleOwner, Observer {
            activity.run {
                // finish only marks this activity to close, so startActivity on it still launches
                // the wallet screen with the event value.
                finish()
                startActivity(WalletActivity.createIntent(activity, it))
            }
        })
    }

    private fun observeUrlOpen() {
        flow.amountTextEvents.observe(lifecycleOwner, Observer {
            activity.startWebBrowserWithAnalytics(it)
        })
    }

    private fun observeThreeDSecure() {
        flow.resultEvents.observe(lifecycleOwner, Observer {
            val intent = ThreeDomainSecureActivity.createIntent(activity, it)
            // As with the change-method launch, the result returns to the fragment, here under
            // request code 50007.
            fragment.startActivityForResult(intent, 50007)
        })
    }

    override fun clear() {
        super.clear()
    }

    /**
     * Each observer is bound to lifecycleOwner, so LiveData stops delivering events once that
     * owner is destroyed.
     */
    override fun onRefresh() {
        observeNeedHelpDialog()
        observePaymentMethodChange()
        observeWalletExit()
        observeThreeDSecure()
        observeUrlOpen()
        observeOverLimitDialog()
        observeChangeMethodEvents()
    }
}

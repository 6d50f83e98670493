/*
 * Turns the add-card event stream into navigation and error dialogs. onRefresh registers one
 * LiveData observer per event on CreditCardContract.Events, each tied to the injected lifecycle
 * owner so it stops when that owner is destroyed. Success events finish the current activity and
 * open the next screen. The invalid CVV, invalid card number, cancel and back events each build an
 * InfoDialog, store it in the shared dialog field and show it.
 */
package com.galmerex.feature.paymentOperation.addCreditCard.fragment.content.viewController

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.feature.paymentOperation.changePayment.list.activity.ChangeMethodActivity
import com.galmerex.feature.paymentOperation.depositNew.activity.DepositNewActivity
import com.galmerex.dialog.builder.InfoDialog
import com.galmerex.addCreditCard.provider.CreditCardContract
import com.galmerex.depositmethod.presentation.di.OperationType
import com.galmerex.extensions.show
import javax.inject.Inject

/**
 * Handles routing
 */
class AddCreditCardRouter @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: CreditCardContract.Events,
    private val activity: AppCompatActivity,
    private val fragment: Fragment
) : SimplePresenter {

    /**
     * Holds the most recently built dialog; every dialog-building observer overwrites it, and each
     * close button reads it at click time, so a click dismisses whichever dialog the field holds
     * then.
     */
    var dialog: InfoDialog? = null

    /**
     * On paymentMethodEvent, finishes this activity and opens ChangeMethodActivity for a deposit,
     * passing the emitted payment method and the card-added message; the this@ qualifier keeps
     * activity bound to the router's field inside the with(flow) scope.
     */
    private fun observePaymentMethod() {
        with(flow) {
            paymentMethodEvent.observe(lifecycleOwner, Observer {
                this@AddCreditCardRouter.activity.finish()
                this@AddCreditCardRouter.activity.startActivity(ChangeMethodActivity.createIntent(
                    this@AddCreditCardRouter.activity,
                    OperationType.DEPOSIT,
                    it,
                    R.string.card_successfully_added
                ))
            })
        }
    }

    private fun observeInvalidCvv() {
        with(flow) {
            // invalidCvvEvent triggers the invalid CVV dialog.
            invalidCvvEvent.observe(lifecycleOwner, Observer {
                dialog = InfoDialog.create {
                    titleRes = R.string.title_dialog_invalid_cvv
                    titleColorRes = R.color.title_text
                    descriptionRes = R.string.desc_dialog_invalid_cvv
                    positiveButtonTextRes = R.string.button_close
                    positiveButtonCallback = { dialog?.dismiss() }
                }
                dialog?.show(activity, fragment, InfoDialog.TAG)
            })
        }
    }

    private fun observeInvalidPan() {
        with(flow) {
            // invalidCardNumberEvent triggers the invalid card number dialog.
            invalidCardNumberEvent.observe(lifecycleOwner, Observer {
                dialog = InfoDialog.create {
                    titleRes = R.string.title_dialog_invalid_pan
                    titleColorRes = R.color.title_text
                    descriptionRes = R.string.desc_dialog_invalid_pan
                    positiveButtonTextRes = R.string.button_close
                    positiveButtonCallback = { dialog?.dismiss() }
                }
                dialog?.show(activity, fragment, InfoDialog.TAG)
            })
        }
    }

    private fun observeMaxCardsAdded() {
        with(flow) {
            // cancelEvent is the event that opens the maximum-cards-added dialog.
            cancelEvent.observe(lifecycleOwner, Observer {
                dialog = InfoDialog.create {
                    titleRes = R.string.dialog_title_max_cards_added
                    titleColorRes = R.color.title_text
                    descriptionRes = R.string.desc_max_cards_added
                    positiveButtonTextRes = R.string.button_close
                    positiveButtonCallback = { dialog?.dismiss() }
                }
                dialog?.show(activity, fragment, InfoDialog.TAG)
            })
        }
    }

    private fun observeVerifyFailed() {
        with(flow) {
            // backEvent is the event that opens the verification-failed dialog.
            backEvent.observe(lifecycleOwner, Observer {
                dialog = InfoDialog.create {
                    titleRes = R.string.title_dialog_verify_failed
                    titleColorRes = R.color.title_text
                    descriptionRes = R.string.desc_dialog_verify_failed
                    positiveButtonTextRes = R.string.button_close
                    positiveButtonCallback = { dialog?.dismiss() }
                }
                dialog?.show(activity, fragment, InfoDialog.TAG)
            })
        }
    }

    private fun observeDepositRequested() {
        with(flow) {
            // successEvent finishes this activity and opens DepositNewActivity with the fixed
            // source string and the card-added message.
            successEvent.observe(lifecycleOwner, Observer {
                activity.finish()
                activity.startActivity(DepositNewActivity.createIntent(
                    activity,
                    "AddCreditCard",
                    R.string.card_successfully_added
                ))
            })
        }
    }

    /**
     * Registers all six observers; no event is routed to a dialog or screen until this has run.
     */
    override fun onRefresh() {
        observePaymentMethod()
        observeInvalidCvv()
        observeInvalidPan()
        observeVerifyFailed()
        observeMaxCardsAdded()
        observeDepositRequested()
    }
}

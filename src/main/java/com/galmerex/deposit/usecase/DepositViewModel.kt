/*
 * Declares the contract of the deposit screen's view model as abstract members, split into facets:
 * observable state, view binding, one-shot events, user actions and host index observation.
 * DepositViewModelModule exposes each facet and the delegate as separate injectable bindings. It
 * calls setOrigin and setNotificationResId right after obtaining the instance.
 */
package com.galmerex.deposit.usecase

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData

import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.create.CreateListener
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.resume.ResumeListener
import com.galmerex.data.model.wallet.PaymentMethod
import com.galmerex.di.response.ErrorHandler
import com.galmerex.di.response.ProgressState
import com.galmerex.f.a.menu.IndexObserver
import com.galmerex.f.a.message.ActionDetails
import com.galmerex.f.a.title.MessageBinder
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.threedomain.webview.model.ThreeDomainResult
import com.galmerex.threedomain.webview.model.ThreeDomainSecureData
import com.galmerex.validation.ScreenContract

import app.livedata.single.SingleLiveEvent

import java.math.BigDecimal

internal abstract class DepositViewModel : ScreenViewModel(), ScreenContract {

    /**
     * Set by DepositViewModelModule each time it provides the view model.
     */
    abstract fun setOrigin(origin: String)

    /**
     * The module returns this value directly as AddressModel, DepositRouter and ActionDetails, so
     * ErrorHandler must be a subtype of all three for it to compile.
     */
    abstract val delegate: ErrorHandler

    abstract fun setNotificationResId(@StringRes resId: Int)

    abstract val depositState: DepositState

    abstract val depositView: DepositView

    abstract val depositEvents: DepositEvents

    abstract val depositActions: DepositActions

    abstract val depositHost: DepositHost

    /**
     * Read-only LiveData values the screen observes to render the current state.
     */
    internal interface DepositState : ProgressState, ScreenContract.ScreenStateSource {

        val hint: LiveData<String>

        val isAmountValid: LiveData<Boolean>

        val isLoading: LiveData<Boolean>

        val isEnabled: LiveData<Boolean>

        /**
         * Kept separate from maxAmount; both are numeric BigDecimal values, not formatted text.
         */
        val availableBalance: LiveData<BigDecimal>

        val maxAmount: LiveData<BigDecimal>

        /**
         * The smallest amount a deposit may have, as an amount, not formatted text.
         */
        val minDepositAmount: LiveData<BigDecimal>

        /**
         * Holds string resource ids, not resolved text, so the view resolves them against its own
         * resources.
         */
        @get:StringRes
        val titleResId: LiveData<Int>

        @get:StringRes
        val messageResId: LiveData<Int>
    }

    internal interface DepositActions : ResumeListener, CreateListener {
        fun hideKeyboard()

        /**
         * Accepts null, so callers may pass a missing result.
         */
        fun onPaymentMethodSelected(result: ThreeDomainResult?)

        fun showMessage(message: String?)

        /**
         * Null is an accepted input here.
         */
        fun setAmount(amount: BigDecimal?)

        fun hideLoading()

        fun openUrl(url: String)
    }

    internal interface DepositView : ActionDetails, MessageBinder

    /**
     * One-shot signals held in SingleLiveEvent, separate from the state LiveData above.
     */
    internal interface DepositEvents {

        val closeEvents: SingleLiveEvent<Unit>

        val submitEvents: SingleLiveEvent<Unit>

        /**
         * The amount arrives both as text here and as a BigDecimal in amountEvents.
         */
        val amountTextEvents: SingleLiveEvent<String>

        val amountEvents: SingleLiveEvent<BigDecimal>

        val resultEvents: SingleLiveEvent<ThreeDomainSecureData>

        @get:StringRes
        val titleEvents: SingleLiveEvent<Int>

        val paymentMethodEvents: SingleLiveEvent<PaymentMethod>
    }

    internal interface DepositHost : IndexObserver
}

/*
 * Declares the contract that a wallet withdraw screen's view model must fulfil. It is split into
 * nested groups: observable state, user actions, navigation and routing dependencies, and one-shot
 * events. Concrete subclasses supply each group as an abstract property. getState narrows the
 * ScreenContract return type to WalletState, so callers get the wallet fields without casting.
 */
package com.galmerex.withdraw.content.wallet

import androidx.lifecycle.LiveData
import app.livedata.single.SingleLiveEvent
import com.brimedor.firebaseLiveData.data.list.MutableBindableList
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.resume.ResumeListener
import com.galmerex.di.response.ErrorHandler
import com.galmerex.di.response.ProgressState
import com.galmerex.f.a.menu.IndexObserver
import com.galmerex.f.a.message.ActionDetails
import com.galmerex.f.a.title.MessageBinder
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.ui.view.ExpandableText
import com.galmerex.validation.ScreenContract
import com.galmerex.withdraw.item.WithdrawItem
import java.math.BigDecimal

abstract class WalletViewModel : ScreenViewModel(), ScreenContract {

    abstract override fun getState(): WalletState
    abstract val actions: WalletActions

    abstract val navigation: WalletDependencies
    abstract val transfers: WalletRouter
    abstract val events: WalletEvents

    abstract val dependencies: ErrorHandler

    interface WalletState :
        ScreenContract.ScreenStateSource,
        ProgressState {

        val title: LiveData<String>
        val stepCount: LiveData<Int>
        val canSubmit: LiveData<Boolean>
        val hasError: LiveData<Boolean>
        val minAmount: LiveData<BigDecimal>
        val isProcessing: LiveData<Boolean>
        val amount: LiveData<BigDecimal>
        val message: LiveData<String>
        val fee: LiveData<BigDecimal>
        val selectedIndex: LiveData<Int>
        val isVisible: LiveData<Boolean>
        val isEnabled: LiveData<Boolean>
        val maxAmount: LiveData<BigDecimal>
        /**
         * Holds a nullable ExpandableText, so observers must handle a null value.
         */
        val dialog: LiveData<ExpandableText?>
        val isRefreshing: LiveData<Boolean>
        val paymentMethods: LiveData<MutableBindableList<WithdrawItem>>

        val hasNext: LiveData<Boolean>
        val position: LiveData<Int>
        val count: LiveData<Int>
    }

    /**
     * Extends ResumeListener, so the actions object also receives resume callbacks.
     */
    interface WalletActions : ResumeListener {

        /**
         * The input setters accept null, so implementations must cope with an empty or cleared
         * field.
         */
        fun setAmount(amount: BigDecimal?)
        fun setCardNumber(cardNumber: String?)
        fun setAccountNumber(accountNumber: String?)
        fun clearInput()
        fun onSubmit()
        fun onBack()
    }

    interface WalletDependencies :
        ActionDetails,
        MessageBinder

    interface WalletRouter :
        IndexObserver

    interface WalletEvents {

        /**
         * Clicks use SingleLiveEvent so that each click is delivered once. progress is ordinary
         * LiveData and keeps its latest value.
         */
        val cancelClicks: SingleLiveEvent<Unit>
        val submitClicks: SingleLiveEvent<Unit>
        val progress: LiveData<Int>
        val retryClicks: SingleLiveEvent<Unit>
    }
}

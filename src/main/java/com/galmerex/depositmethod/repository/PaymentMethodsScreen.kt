package com.galmerex.depositmethod.repository

import androidx.lifecycle.LiveData
import app.livedata.single.SingleLiveEvent
import com.galmerex.data.model.wallet.PaymentMethod
import com.galmerex.deposit.payment.ui.PaymentMethodsSource
import com.galmerex.depositmethod.contract.DepositMethodContract
import com.galmerex.di.response.ProgressState
import com.galmerex.screen.viewmodel.ScreenViewModel

/**
 * Contract for screens showing payment methods.
 */
abstract class PaymentMethodsScreen : ScreenViewModel(),
        DepositMethodContract, PaymentMethodsSource {

    abstract fun getNavigator(): PaymentScreenNavigator
    abstract fun getViewModel(): PaymentScreenViewModel

    abstract fun getActions(): PaymentScreenActions

    /**
     * View related actions from this screen.
     */
    interface PaymentScreenActions {
        /**
         * Single events deliver each action once, so a rotation does not replay a selection or
         * deletion.
         */
        fun paymentMethodSelected(): SingleLiveEvent<PaymentMethod>
        fun deleteConfirmed(): SingleLiveEvent<Unit>
        fun message(): SingleLiveEvent<String>
        fun error(): SingleLiveEvent<String>
        /**
         * Resets the pending action events.
         */
        fun clear()
    }

    /**
     * State exposed by this screen.
     */
    interface PaymentScreenViewModel : DepositMethodContract.ContractState,
            ProgressState, PaymentMethodsSource.PaymentMethodsStore {
        /**
         * isEmpty and isLoading are separate flags, so the empty state can be shown independently
         * of progress.
         */
        val isEmpty: LiveData<Boolean>
        val isRemovable: LiveData<Boolean>
        val isLoading: LiveData<Boolean>
    }

    /**
     * Payment screen navigation actions.
     */
    interface PaymentScreenNavigator {
        fun navigateBack()
        fun navigateToAddMethod()
        /**
         * Kept apart from navigateToAddMethod so each destination can be chosen on its own.
         */
        fun navigateToSelectMethod()
    }
}

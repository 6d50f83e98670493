package com.galmerex.depositmethod.repository

import androidx.lifecycle.LiveData
import app.livedata.single.SingleLiveEvent
import com.galmerex.data.model.wallet.PaymentMethod
import com.galmerex.deposit.payment.ui.PaymentMethodsSource
import com.galmerex.depositmethod.contract.DepositMethodContract
import com.galmerex.di.response.ProgressState
import com.galmerex.screen.viewmodel.ScreenViewModel

/**
 * Contract for one row of the payment method list.
 */
abstract class PaymentMethodsScreen : ScreenViewModel(),
        DepositMethodContract, PaymentMethodsSource {

    abstract val navigator: PaymentScreenNavigator
    abstract val viewModel: PaymentScreenViewModel

    abstract val actions: PaymentScreenActions

    /**
     * Row events for the screen.
     */
    interface PaymentScreenActions {
        /**
         * Single events deliver each action once, so a rotation does not replay a selection or
         * deletion.
         */
        /** The chosen method's id, returned to the caller. */
        val idEvent: SingleLiveEvent<String>
        /** The row's label, to confirm its removal. */
        val titleEvent: SingleLiveEvent<String>
        /** The method to edit. */
        val paymentMethodEvent: SingleLiveEvent<PaymentMethod>
        /** The removal failed. */
        val unitEvent: SingleLiveEvent<Unit>
        fun removeSelectedPaymentMethod()
    }

    /**
     * State exposed by this row.
     */
    interface PaymentScreenViewModel : DepositMethodContract.ContractState,
            ProgressState, PaymentMethodsSource.PaymentMethodsStore {
        val deleteVisibleLiveData: LiveData<Boolean>
        val selectedLiveData: LiveData<Boolean>
        val checkedLiveData: LiveData<Boolean>
    }

    /**
     * Taps on the row.
     */
    interface PaymentScreenNavigator {
        fun onPrimaryClick()
        fun onDeleteClick()
        fun onEditClick()
    }
}

/*
 * Declares the contract for the view model behind the payment method list. Its work is split into
 * nested interfaces: one for dependencies, one for index observation, one for the observable list
 * state, one for refresh actions and one for lifecycle callbacks. A subclass exposes each of them
 * through an abstract property and also holds the mutable selection of operation type, payment
 * method and notification resource.
 */
package com.galmerex.depositmethod.presentation.di

import app.livedata.single.EventLiveData
import androidx.lifecycle.LiveData

import com.brimedor.firebaseLiveData.data.list.MutableBindableList
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.create.CreateListener
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.resume.ResumeListener
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.di.response.ErrorHandler
import com.galmerex.di.response.ProgressState
import com.galmerex.f.a.menu.IndexObserver
import com.galmerex.f.a.menu.IndexSource
import com.galmerex.f.a.menu.ItemSource
import com.galmerex.f.a.message.ActionDetails
import com.galmerex.f.a.title.MessageBinder
import com.galmerex.data.model.wallet.PaymentMethod
import com.galmerex.depositmethod.contract.DepositMethodContract
import com.galmerex.deposit.payment.ui.PaymentMethodsSource
abstract class PaymentMethodListView : ScreenViewModel(),
    PaymentMethodsSource {

    interface PaymentListDependencies : ActionDetails, MessageBinder, IndexSource, ItemSource

    interface PaymentListExtras : IndexObserver

    /**
     * isLoading and items may hold null, while isEmpty always holds a non-null Boolean.
     */
    interface PaymentListState : ProgressState, PaymentMethodsSource.PaymentMethodsStore {
        val isLoading: LiveData<Boolean?>
        val isEmpty: LiveData<Boolean>
        val items: LiveData<MutableBindableList<DepositMethodContract>?>
    }

    /**
     * Callers ask for a reload through refresh and observe events as a LiveData of Unit.
     */
    interface ActionHandler {
        fun refresh()
        val events: EventLiveData<Unit>
    }

    /**
     * Receives resume and create events and the message to show from the view layer.
     */
    interface LifecycleListener : ResumeListener, CreateListener {
        /**
         * The argument is an Android resource id, not a literal message.
         */
        fun onNotificationChanged(resId: Int)
    }

    /**
     * Gives the view layer access to request error handling separately from the list state.
     */
    abstract val requestResultHandler: ErrorHandler
    abstract val actionHandler: ActionHandler
    abstract val extras: PaymentListExtras
    abstract val dependencies: PaymentListDependencies
    abstract val lifecycleListener: LifecycleListener
    abstract val listState: PaymentListState
    /**
     * Both selections are nullable, so null stands for "not chosen yet".
     */
    abstract var operationType: OperationType?
    abstract var paymentMethod: PaymentMethod?
    abstract var notificationResId: Int
}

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
/**
 * Contract for the payment-method list screen. Each getter exposes one role of the same view
 * model, so views depend only on the interface they need.
 */
internal abstract class PaymentMethodListView : ScreenViewModel(),
    PaymentMethodsSource {

    interface PaymentListDependencies : ActionDetails, MessageBinder, IndexSource, ItemSource

    interface PaymentListExtras : IndexObserver

    /**
     * Read-only LiveData view of the list. Loading and empty are separate flags, so the UI can
     * show progress and an empty state independently.
     */
    interface PaymentListState : ProgressState, PaymentMethodsSource.PaymentMethodsStore {
        fun isLoading(): LiveData<Boolean>
        fun isEmpty(): LiveData<Boolean>
        fun getItems(): LiveData<MutableBindableList<DepositMethodContract>>
    }

    interface ActionHandler {
        fun refresh()
        fun getEvents(): EventLiveData<Unit?>
    }

    /**
     * Receives resume and create events and position changes from the view layer.
     */
    interface LifecycleListener : ResumeListener, CreateListener {
        fun onPositionChanged(position: Int)
    }

    abstract fun getAdapter(): ErrorHandler
    abstract fun getActionHandler(): ActionHandler
    abstract fun onPaymentSelected(paymentMethod: PaymentMethod)
    abstract fun setActionHandler(action: PaymentListAction)
    abstract fun getExtras(): PaymentListExtras
    abstract fun getDependencies(): PaymentListDependencies
    abstract fun getLifecycleListener(): LifecycleListener
    abstract fun getListState(): PaymentListState
    /**
     * Selects by list index. The range is whatever getItems currently holds.
     */
    abstract fun selectPosition(position: Int)
}

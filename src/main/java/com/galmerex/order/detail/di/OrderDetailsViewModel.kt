/*
 * Declares the contract of the order details screen model. The view supplies the order id and
 * initial execution status, reads state through screenState, observes one-shot events through
 * events and forwards clicks through actions. OrderDetailsPresenter implements it, deriving all
 * state from a single order stream.
 */
package com.galmerex.order.detail.di

import androidx.lifecycle.LiveData
import app.livedata.single.EventLiveData as LiveEvent
import com.brimedor.firebaseLiveData.data.list.BindableList
import com.galmerex.data.model.football.TeamOverview
import com.galmerex.data.model.trading.TeamShare
import com.galmerex.di.response.ApiCallFactory
import com.galmerex.di.response.ProgressState
import com.galmerex.feature.orderDetails.activity.OrderDetailsActivity
import com.galmerex.f.a.message.ActionDetails
import com.galmerex.h.t.summary.items.BaseViewModel
import com.galmerex.screen.viewmodel.ScreenViewModel

abstract class OrderDetailsViewModel : ScreenViewModel() {

    abstract val screenState: OrderDetailsState
    abstract val events: OrderDetailsEvents
    abstract val dialogHolder: DialogHolder
    abstract val postingCallbackFactory: ApiCallFactory
    abstract val actions: OrderDetailsActions

    /**
     * Setter of screen arguments.
     * Should be called before view model is used.
     */
    abstract fun setOrderId(orderId: String?)

    abstract fun setInitialOrderExecutionStatus(
        status: OrderDetailsActivity.InitialOrderExecutionStatus
    )


    /**
     * Besides these streams it inherits loading and refreshing from ProgressState;
     * initialOrderExecutionStatus is a plain value rather than LiveData.
     */
    interface OrderDetailsState : ProgressState {
        val elements: LiveData<BindableList<BaseViewModel>?>
        val teamOverview: LiveData<TeamOverview?>
        val teamShare: LiveData<TeamShare?>
        val cancelButtonText: LiveData<Int>
        val isCancelAllowed: LiveData<Boolean>
        val isOrderActive: LiveData<Boolean>
        val initialOrderExecutionStatus: OrderDetailsActivity.InitialOrderExecutionStatus
    }

    /**
     * triggerCancel is the path that actually sends the cancel request in the presenter, unlike
     * OrderDetailsActions.onCancelClicked.
     */
    interface OrderDetailsEvents {
        val teamClickEvents: LiveEvent<String>
        val cancelSuccessEvent: LiveEvent<Unit>
        val cancelRequestEvent: LiveEvent<Unit>

        fun triggerCancel()
    }

    interface OrderDetailsActions {
        fun onTeamClicked()
        fun onCancelClicked()
    }

    /**
     * Adds no members of its own to ActionDetails; the presenter's implementation just stores an
     * AuthRoute.
     */
    interface DialogHolder : ActionDetails
}

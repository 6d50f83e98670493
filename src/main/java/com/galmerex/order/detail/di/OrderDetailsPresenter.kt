/*
 * Backs the order details screen. The view first sets the order id and the initial execution
 * status. ViewModelImpl then lazily derives every screen LiveData from one order stream fetched
 * through OrderDetailsRepository, so the detail rows, team data and cancel-button state all follow
 * that order as it changes. ActionsImpl handles team and cancel clicks, and EventsImpl forwards a
 * confirmed cancel to confirmCancelOrder, which sends the request with a callback built from
 * postingCallback. DialogHolderImpl keeps the AuthRoute used to show the HTTP 400 cancel error,
 * and both setters must run before any screenState member is first read.
 */
package com.galmerex.order.detail.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.ext.map
import app.livedata.ext.nonNullSwitch
import app.livedata.ext.switchMap
import app.livedata.single.EventLiveData
import com.brimedor.firebaseLiveData.data.list.BindableList
import com.brimedor.firebaseLiveData.data.newVersion.MutableBindableList
import com.galmerex.R
import com.galmerex.data.model.football.TeamOverview
import com.galmerex.data.model.trading.Order
import com.galmerex.data.model.trading.TeamShare
import com.galmerex.di.response.ApiCallFactory
import com.galmerex.di.response.PostingCallbackConfiguration
import com.galmerex.di.response.ProgressStateImpl
import com.galmerex.error.message.ErrorMessage
import com.galmerex.f.a.message.AuthRoute
import com.galmerex.feature.orderDetails.activity.OrderDetailsActivity
import com.galmerex.format.containsEnum
import com.galmerex.h.t.summary.items.BaseViewModel
import com.galmerex.h.t.summary.items.rows.AveragePriceViewModel
import com.galmerex.h.t.summary.items.rows.OrderCreatedViewModel
import com.galmerex.h.t.summary.items.rows.OrderExecutionViewModel
import com.galmerex.h.t.summary.items.rows.OrderFeeViewModel
import com.galmerex.h.t.summary.items.rows.OrderIdItem
import com.galmerex.h.t.summary.items.rows.OrderStatusSection
import com.galmerex.h.t.summary.items.rows.OrderTypeSection
import com.galmerex.h.t.summary.items.rows.OrderVatItem
import com.galmerex.h.t.summary.items.rows.ActionSummaryViewModel
import com.galmerex.h.t.summary.items.rows.FillRateItem
import com.galmerex.h.t.summary.items.rows.SharesCountItem
import com.galmerex.h.t.summary.items.rows.TotalPriceSection

class OrderDetailsPresenter(
    private val repository: OrderDetailsRepository,
    override val postingCallbackFactory: ApiCallFactory
) : OrderDetailsViewModel() {

    /**
     * Read only when orderLiveData is first built, so a later change does not redirect an order
     * stream that already exists.
     */
    private var orderId: String? = null
    /**
     * getInitialOrderExecutionStatus returns this directly, so reading it before
     * setInitialOrderExecutionStatus throws UninitializedPropertyAccessException.
     */
    private lateinit var initialOrderExecutionStatus: OrderDetailsActivity.InitialOrderExecutionStatus

    override val actions: ActionsImpl = ActionsImpl()
    override val screenState: ViewModelImpl = ViewModelImpl()
    override val events: EventsImpl = EventsImpl()
    override val dialogHolder: DialogHolderImpl = DialogHolderImpl()

    /**
     * Callback configuration for [confirmCancelOrder],
     * showing an error message on HTTP 400.
     */
    private val postingCallback by lazy {
        postingCallbackFactory.buildConfiguration {
            httpCodeErrorHandlers.put(400) {
                // If no AuthRoute has been set on dialogHolder, the safe call shows nothing, yet
                // the handler still returns true.
                dialogHolder.authRoute?.onError(
                    ErrorMessage.MessageWithResId(
                        messageRes = R.string.error_cancel_order_failed,
                        type = ErrorMessage.MessageType.ERROR
                    )
                )
                true
            }
        }
    }

    /**
     * Dependently on the order builds list with details rows.
     */
    private fun buildElements(order: Order): BindableList<BaseViewModel> =
        when {
            // Bankruptcy is checked before activity, so a bankrupt order gets the default rows
            // even when it is also active.
            order.isBankrupt() -> buildDefaultElements(order)
            order.isActive() -> buildAbortableElements(order)
            else -> buildFullElements(order)
        }

    /**
     * Default rows end with FillRateItem and have no average price, fee, VAT or total rows.
     */
    private fun buildDefaultElements(order: Order): BindableList<BaseViewModel> =
        MutableBindableList(
            mutableListOf(
                OrderCreatedViewModel(order, repository),
                OrderExecutionViewModel(order, repository),
                OrderTypeSection(order, repository),
                ActionSummaryViewModel(order, repository),
                OrderStatusSection(order, repository),
                OrderIdItem(dialogHolder, order, repository),
                SharesCountItem(order, repository),
                FillRateItem(order, repository)
            )
        )

    /**
     * Rows for an active order include average price and total but no fee or VAT row.
     */
    private fun buildAbortableElements(order: Order): BindableList<BaseViewModel> =
        MutableBindableList(
            mutableListOf(
                OrderCreatedViewModel(order, repository),
                OrderExecutionViewModel(order, repository),
                OrderTypeSection(order, repository),
                ActionSummaryViewModel(order, repository),
                OrderStatusSection(order, repository),
                OrderIdItem(dialogHolder, order, repository),
                SharesCountItem(order, repository),
                AveragePriceViewModel(order, repository),
                TotalPriceSection(order, repository)
            )
        )

    private fun buildFullElements(order: Order): BindableList<BaseViewModel> {
        val elements = mutableListOf<BaseViewModel>(
            OrderCreatedViewModel(order, repository),
            OrderExecutionViewModel(order, repository),
            OrderTypeSection(order, repository),
            ActionSummaryViewModel(order, repository),
            OrderStatusSection(order, repository),
            OrderIdItem(dialogHolder, order, repository),
            SharesCountItem(order, repository),
            AveragePriceViewModel(order, repository),
            OrderFeeViewModel(order, repository),
            TotalPriceSection(order, repository)
        )
        // The row is added only when both VAT fields are set, at index size - 1 so it lands just
        // before TotalPriceSection; with the 10 rows above it goes to index 9 and the total moves
        // to index 10, staying last.
        if (order.vatPercentage != null && order.vatProcessed != null) {
            elements.add(elements.size - 1, OrderVatItem(order, repository))
        }
        return MutableBindableList(elements)
    }

    override fun setOrderId(orderId: String?) {
        this.orderId = orderId
    }

    override fun setInitialOrderExecutionStatus(
        status: OrderDetailsActivity.InitialOrderExecutionStatus
    ) {
        initialOrderExecutionStatus = status
    }

    fun getOrderId(): String? = orderId

    fun getInitialOrderExecutionStatus(): OrderDetailsActivity.InitialOrderExecutionStatus =
        initialOrderExecutionStatus

    private fun resolvePostingCallback(): PostingCallbackConfiguration =
        postingCallback


    /**
     * Holds the AuthRoute through which the 400 handler reports its error; it stays null until the
     * screen sets one.
     */
    inner class DialogHolderImpl : DialogHolder {
        private var dialogRouter: AuthRoute? = null
        override fun getAuthRoute() = dialogRouter
        override fun setAuthRoute(authRoute: AuthRoute?) { dialogRouter = authRoute }
    }

    inner class EventsImpl : OrderDetailsEvents {
        override val cancelRequestEvent = EventLiveData<Unit>()
        override val cancelSuccessEvent = EventLiveData<Unit>()
        override val teamClickEvents = EventLiveData<String>()

        /**
         * The cancel request is sent only from here; actions is typed as ActionsImpl so that
         * confirmCancelOrder, which is not in the interface, can be called.
         */
        override fun triggerCancel() {
            actions.confirmCancelOrder()
        }
    }

    inner class ViewModelImpl : OrderDetailsState {

        /**
         * These come from progressState, owned by this screen state, which is also what
         * confirmCancelOrder passes to the callback as its accessor.
         */
        override fun getLoading(): MutableLiveData<Boolean> = progressState.loading

        override fun getRefreshing(): MutableLiveData<Boolean> = progressState.refreshing

        override val isCancelAllowed: LiveData<Boolean>
            get() = cancelAllowedLive.value
        override val isOrderActive: LiveData<Boolean>
            get() = orderActiveLive.value

        override val initialOrderExecutionStatus: OrderDetailsActivity.InitialOrderExecutionStatus
            get() = initialExecutionStatus

        override val teamShare: LiveData<TeamShare?>
            get() = teamShareLive

        override val elements: LiveData<BindableList<BaseViewModel>?>
            get() = elementsLive

        override val teamOverview: LiveData<TeamOverview?>
            get() = teamOverviewLive

        override val cancelButtonText: LiveData<Int>
            get() = cancelButtonTextLive

        private val progressState: ProgressStateImpl = ProgressStateImpl()

        /**
         * Every derived LiveData below maps or switches from this single stream, so rows, team
         * data and button state always describe the same order.
         */
        private val orderLiveData by lazy {
            getOrderId().nonNullSwitch { repository.getOrder(it) }
        }

        /**
         * Cached on first read, so a later setInitialOrderExecutionStatus does not change what the
         * screen sees.
         */
        private val initialExecutionStatus by lazy {
            getInitialOrderExecutionStatus()
        }

        /**
         * Each order emission rebuilds the whole row list with new row objects, and a null order
         * gives a null list.
         */
        private val elementsLive by lazy {
            getOrderLive().map { it?.let(::buildElements) }
        }

        private val teamOverviewLive by lazy {
            // switchMap drops the previous team's source when the order's teamId changes, so only
            // the current team's overview is observed.
            getOrderLive().switchMap { it?.teamId.nonNullSwitch { repository.getTeamOverview(it) } }
        }

        private val teamShareLive by lazy {
            getOrderLive().switchMap { it?.teamId.nonNullSwitch { repository.getTeamShare(it) } }
        }

        private val cancelButtonTextLive by lazy {
            // A null order, or a status outside the four listed, falls back to the cancel-order
            // label.
            getOrderLive().map {
                when (it?.status) {
                    Order.Status.ACTIVE -> R.string.button_cancel_order
                    Order.Status.CANCELLED -> R.string.button_order_cancelled
                    Order.Status.COMPLETED -> R.string.button_order_executed
                    Order.Status.ABORTED -> R.string.button_order_aborted
                    else -> R.string.button_cancel_order
                }
            }
        }

        private val orderActiveLive: Lazy<LiveData<Boolean>> =
            lazy {
                getOrderLive().map { !it?.status.containsEnum(Order.Status.ABORTED, Order.Status.CANCELLED, Order.Status.COMPLETED) }
            }

        private val cancelAllowedLive: Lazy<LiveData<Boolean>> =
            lazy {
                // The flag is captured by the mapping lambda and outlives each emission: it starts
                // false and only an ACTIVE status sets it. A COMPLETED, CANCELLED or ABORTED order
                // therefore reports true only if this LiveData saw ACTIVE earlier, while a null
                // order or any other status gives false.
                var cancelAllowed = false
                getOrderLive().map {
                    when (it?.status) {
                        Order.Status.ACTIVE -> {
                            cancelAllowed = true
                            cancelAllowed
                        }
                        Order.Status.COMPLETED,
                        Order.Status.CANCELLED,
                        Order.Status.ABORTED -> {
                            cancelAllowed
                        }
                        else -> false
                    }
                }
            }

        private fun getOrderLive(): LiveData<Order?> =
            orderLiveData
    }


    inner class ActionsImpl : OrderDetailsActions {

        override fun onTeamClicked() {
            // Nothing is posted while the team overview has not loaded or has no id.
            screenState.teamOverview.value?.id?.let(events.teamClickEvents::postValue)
        }

        override fun onCancelClicked() {
            events.cancelRequestEvent.clear()
        }

        fun confirmCancelOrder() {
            // Without an order id no request is sent; the callback joins the HTTP 400 handler from
            // postingCallback with screenState as the accessor.
            getOrderId()?.let { orderId ->
                repository.cancelOrder(
                    orderId = orderId,
                    serverCallback = postingCallbackFactory.createConfiguredCallback(
                        configuration = resolvePostingCallback(),
                        accessor = screenState
                    ) { events.cancelSuccessEvent.clear() }
                )
            }
        }
    }
}

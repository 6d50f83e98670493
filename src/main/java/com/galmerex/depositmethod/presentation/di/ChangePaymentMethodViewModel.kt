/*
 * Backs the payment method list screen for a deposit or withdrawal operation. On each resume and
 * each refresh, it fetches methods from the loader in the io scope, filters them by operationType
 * and posts them into the LiveData of the payment methods store, and the list state maps that
 * LiveData into bindable items. Failed fetches go to the logout, forbidden-country or error
 * callbacks of the request result handler. The view registers its callbacks through
 * NavigationHandlers, and each call to an unregistered callback is skipped.
 */
package com.galmerex.depositmethod.presentation.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.livedata.ext.invertBoolean
import app.livedata.ext.map
import app.livedata.LiveValue
import app.livedata.single.EventLiveData

import com.brimedor.firebaseLiveData.data.list.MutableBindableList
import com.galmerex.R
import com.galmerex.f.a.menu.IndexListener
import com.galmerex.f.a.menu.ItemListener
import com.galmerex.f.a.message.AuthRoute
import com.galmerex.f.a.title.StringResListener
import com.galmerex.di.response.ErrorHandler
import com.galmerex.di.response.ProgressState
import com.galmerex.di.response.ProgressStateImpl
import com.galmerex.di.response.toResult
import com.galmerex.error.message.ErrorMessage
import com.galmerex.data.model.result.Failure
import com.galmerex.data.model.result.ForcedLogout
import com.galmerex.data.model.result.ForbiddenCountry
import com.galmerex.data.model.result.Result
import com.galmerex.data.model.result.Success
import com.galmerex.data.model.wallet.PaymentMethod
import com.galmerex.paymentOperation.mapping.PaymentMethodListFactory
import com.galmerex.depositmethod.contract.DepositMethodContract
import com.galmerex.depositmethod.repository.PaymentMethodRemover
import com.galmerex.deposit.payment.ui.PaymentMethodsSource
import com.galmerex.deposit.payment.ui.PaymentMethodsSourceImpl
import com.galmerex.helpers.launch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Also implements PaymentMethodsSource by passing store() on to refreshDepositMethodListVM. That
 * same source gives ListState its LiveData and is handed to the item mapper.
 */
class ChangePaymentMethodViewModel(
    private val repository: PaymentMethodLoader,
    private val itemRepository: PaymentMethodRemover,
    private val mapper: PaymentMethodListFactory,
    override val requestResultHandler: ErrorHandler,
    private val io: CoroutineScope = CoroutineScope(Dispatchers.IO),
    private val refreshDepositMethodListVM: PaymentMethodsSource = PaymentMethodsSourceImpl()
) : PaymentMethodListView(), PaymentMethodsSource {

    override fun store() = refreshDepositMethodListVM.store()

    /** State of the payment method list. */
    override val listState = ListState()

    /** Handles lifecycle events for ViewModel. */
    override val lifecycleListener = LifecycleListener()

    /** Reloads the payment method list on request. */
    override val actionHandler = RefreshTrigger()

    /** Callbacks set by the view. */
    override val dependencies = NavigationHandlers()

    /** Handles toolbar menu clicks. */
    override val extras = MenuItemClickListener()

    /** Operation type for the payment method screen. */
    override var operationType: OperationType? = null

    /** Payment method passed to the screen. */
    override var paymentMethod: PaymentMethod? = null

    /** String resource of the success message to show, 0 for none. */
    override var notificationResId = 0

    /**
     * Chooses the title shown on resume. A null type gives the empty string resource, DEPOSIT
     * gives the deposit title, and every other type, WITHDRAW_WITH_SPLIT included, gives the
     * withdraw title.
     */
    private fun titleResId(): Int = when {
        operationType == null       -> R.string.empty_string
        operationType == OperationType.DEPOSIT -> R.string.title_activity_change_deposit_method
        else             -> R.string.title_activity_change_withdraw_method
    }

    /**
     * Builds mutable list of payment methods based on raw data and selection state.
     */
    private fun createBindableList(payments: List<PaymentMethod>) =
        MutableBindableList(
            mapper.buildItems(
                itemRepository,
                dependencies,
                refreshDepositMethodListVM,
                payments,
                paymentMethod,
                operationType).toMutableList()
        )

    /** Loads payment methods, filters them by [operationType] and handles request failures. */
    private suspend fun loadPaymentMethods() {
        val response = repository.fetchPaymentMethods()
        val errorHandler = requestResultHandler

        when (response) {
            is Success -> {
                // data may be null. In that case null is posted, and items then maps it to a null
                // list rather than an empty one.
                val payments = response.data
                // postValue is used because this runs in the io scope and not on the main thread.
                listState.paymentMethods().postValue(
                    payments?.let {
                        PaymentMethodFilter
                            .filterPaymentMethods(it, operationType)
                    }
                )
            }
            is Failure -> {
                // Converts the error response to a Result, with null as the second argument.
                // ForcedLogout and ForbiddenCountry call their optional actions, which do nothing
                // if unset.
                when (toResult<Result>(response.errorResponse, null)) {
                    is ForcedLogout ->
                        errorHandler.unauthorizedAction?.invoke()
                    is ForbiddenCountry ->
                        errorHandler.forbiddenCountryAction?.invoke()
                    // Matches when the conversion gives anything that is not a Result, null
                    // included. The raw error response is then mapped to a message for the error
                    // receiver. Any other Result only fires actionHandler.events.
                    !is Result ->
                        errorHandler.errorReceiver?.onError(
                            errorHandler.mapErrorResponse(response.errorResponse)
                        )
                    else ->
                        actionHandler.events.call()
                }
            }
        }
    }

    /** Data model with list of payments */
    inner class ListState(
        postingAccessor: ProgressState = ProgressStateImpl()
    ) : PaymentMethodListView.PaymentListState, ProgressState by postingAccessor,
        PaymentMethodsSource.PaymentMethodsStore {

        /**
         * paymentMethods() returns the LiveData that this store hands out. loadPaymentMethods
         * posts into it and items maps from it.
         */
        private val state = refreshDepositMethodListVM.store()
        override fun paymentMethods(): MutableLiveData<List<PaymentMethod>> =
            state.paymentMethods()

        /**
         * Starts false. The editPayments menu item sets it to true and stopEdit sets it back to
         * false.
         */
        override val isEmpty = LiveValue(false)

        /**
         * Built on first access. Each non-null list that is emitted creates a whole new bindable
         * list, using operationType and paymentMethod as they stand at that moment.
         */
        override val items: LiveData<MutableBindableList<DepositMethodContract>?> by lazy {
            paymentMethods()
                .map { methods ->
                    if(methods != null) {
                        // For deposits, each new list first sends stopEdit to the toolbar handler.
                        // This step is skipped while no toolbar handler is subscribed.
                        if (operationType == OperationType.DEPOSIT) {
                            dependencies.getToolbarHandler()?.onIndex(R.id.stopEdit)
                        }
                        createBindableList(methods)
                    } else {
                        null
                    }
                }
        }

        /**
         * Exposes the negation of the loading value from the delegated ProgressState.
         */
        override val isLoading: LiveData<Boolean?> by lazy {
            loading.invertBoolean()
        }
    }

    /**
     * Handles lifecycle methods to expose operations to activity including:
     * onResume to set the title and reload the list, onCreate and onNotificationChanged
     * to show the success message.
     */
    inner class LifecycleListener : PaymentMethodListView.LifecycleListener {
        override fun onCreate() {
            val itemId = notificationResId
            // 0 means there is no message. Any other id is sent as a SUCCESS message through the
            // auth route, and nothing is shown if no route has been set.
            if (itemId != 0) {
                dependencies.authRoute?.onError(
                    ErrorMessage.MessageWithResId(
                        itemId,
                        ErrorMessage.MessageType.SUCCESS
                    )
                )
            }
        }

        override fun onResume() {
            // Runs on every resume, so returning to the screen sets the title again and then
            // reloads the list.
            dependencies.getBackHandler()?.showResource(titleResId())
            // listState is passed along with the io scope. It implements ProgressState through
            // delegation.
            launch(io, listState) {
                loadPaymentMethods()
            }
        }

        override fun onNotificationChanged(resId: Int) {
            // Stores the new id and then replays onCreate. An id of 0 therefore replaces the old
            // message id without showing anything.
            notificationResId = resId
            onCreate()
        }
    }

    /** Reloads the payment method list on request. */
    inner class RefreshTrigger : PaymentMethodListView.ActionHandler {
        /**
         * Fired by loadPaymentMethods when a failure converts to a Result other than ForcedLogout
         * or ForbiddenCountry.
         */
        override val events = EventLiveData<Unit>()

        /**
         * Same load as onResume but without setting the title.
         */
        override fun refresh() {
            launch(io, listState) {
                loadPaymentMethods()
            }
        }
    }

    /** Holds the callbacks set by the view. */
    inner class NavigationHandlers : PaymentMethodListView.PaymentListDependencies {
        /**
         * Each setter replaces the callback stored before it, and passing null detaches that
         * callback.
         */
        override fun bind(callback: StringResListener?) {
            backHandler = callback
        }

        override fun subscribe(callback: IndexListener?) {
            toolbarHandler = callback
        }

        override fun attach(callback: ItemListener?) {
            menuHandler = callback
        }

        override fun setAuthRoute(authRoute: AuthRoute?) {
            this.dialogHandler = authRoute
        }

        override fun getAuthRoute() = dialogHandler

        /**
         * The ViewModel reads handlers through these getters and null-checks each one before
         * calling it.
         */
        fun getBackHandler() = backHandler

        fun getMenuHandler() = menuHandler

        fun getToolbarHandler() = toolbarHandler

        private var menuHandler: ItemListener? = null

        private var backHandler: StringResListener? = null

        private var toolbarHandler: IndexListener? = null

        private var dialogHandler: AuthRoute? = null
    }

    /** Handles toolbar menu operations like edit payments and stop editing options. */
    inner class MenuItemClickListener : PaymentMethodListView.PaymentListExtras {
        override fun onIndexChanged(itemId: Int) {
            // Ids other than editPayments and stopEdit are ignored.
            when(itemId) {
                R.id.editPayments -> {
                    // The menu handler is given a menu resource id, not an item id.
                    dependencies.getMenuHandler()?.onIndex(R.menu.change_deposit_edit_menu)
                    listState.isEmpty.postValue(true)
                }
                R.id.stopEdit -> {
                    dependencies.getMenuHandler()?.onIndex(R.menu.change_deposit_menu)
                    listState.isEmpty.postValue(false)
                }
            }
        }
    }
}

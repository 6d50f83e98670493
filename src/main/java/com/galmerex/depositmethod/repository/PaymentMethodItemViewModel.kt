/*
 * Models one payment method row: it exposes LiveData that drives the row's controls, turns clicks
 * into one-shot events, and deletes the method through the remover. Header behaviour is delegated
 * to a HeaderItem built from the method's icon and title, and list storage is delegated to the
 * shared PaymentMethodsSource. A successful removal rewrites that shared list, so every row bound
 * to it sees the change.
 */
package com.galmerex.depositmethod.repository

import androidx.lifecycle.LiveData
import app.livedata.ext.combine2
import app.livedata.ext.combine3
import app.livedata.LiveValue
import app.livedata.single.EventLiveData
import com.galmerex.R
import com.galmerex.di.response.ProgressState
import com.galmerex.di.response.ProgressStateImpl
import com.galmerex.di.response.ResultHandler
import com.galmerex.di.response.getHandledResultOrNull
import com.galmerex.data.model.result.Failure
import com.galmerex.data.model.result.Result
import com.galmerex.data.model.wallet.PaymentMethod
import com.galmerex.data.model.wallet.PaymentType
import com.galmerex.paymentOperation.mapping.getPaymentIcon
import com.galmerex.depositmethod.presentation.di.PaymentMethodListView.PaymentListDependencies
import com.galmerex.deposit.payment.ui.PaymentMethodsSource
import com.galmerex.depositmethod.contract.DepositMethodContract
import com.galmerex.depositmethod.contract.HeaderItem
import com.galmerex.depositmethod.repository.PaymentMethodsScreen.PaymentScreenActions
import com.galmerex.depositmethod.repository.PaymentMethodsScreen.PaymentScreenNavigator
import com.galmerex.depositmethod.repository.PaymentMethodsScreen.PaymentScreenViewModel
import com.galmerex.helpers.launchWithLoading
import com.galmerex.error.message.ErrorMessage.MessageType
import com.galmerex.error.message.ErrorMessage.MessageWithResId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.reflect.KClass

internal class PaymentMethodItemViewModel(
    private val paymentItemRepository: PaymentMethodRemover,
    private val refreshDepositMethodListVM: PaymentMethodsSource,
    private val externalEventsHolder: PaymentListDependencies,
    private val paymentMethod: PaymentMethod,
    private val title: String,
    private val isSelected: Boolean = false,
    private val io: CoroutineScope = CoroutineScope(Dispatchers.IO),
    private val paymentMethodAbsItemVM: DepositMethodContract = HeaderItem(paymentMethod.getPaymentIcon(), title)
) : PaymentMethodsScreen(), DepositMethodContract by paymentMethodAbsItemVM,
    PaymentMethodsSource by refreshDepositMethodListVM {

    private val itemLiveData = PaymentMethodItemLiveData()
    private val itemActions = PaymentMethodItemActions()
    private val events = PaymentMethodItemEvents()

    /**
     * A new map is built on each read, and GenericRemoveError is the only key with a handler.
     */
    private val errorMappings: Map<KClass<out Result>, ResultHandler<RemovePaymentError>>
        get() = mapOf(
            RemovePaymentError.GenericRemoveError::class to DepositErrorMapper()
        )

    override fun getState(): PaymentMethodItemLiveData = itemLiveData

    /**
     * The roles cross over by name: navigator is the click-handling itemActions object, while
     * actions is the events object that also starts removal.
     */
    override val viewModel: PaymentScreenViewModel
        get() = itemLiveData
    override val navigator: PaymentScreenNavigator
        get() = itemActions
    override val actions: PaymentScreenActions
        get() = events

    override fun store() = itemLiveData
    override fun setLoading(isInEditMode: Boolean) = paymentMethodAbsItemVM.setLoading(isInEditMode)

    suspend fun removePaymentMethod() {
        // The result is named failure but may be a success; only a Failure instance takes the
        // error branch, and anything else counts as deleted.
        paymentItemRepository.deletePaymentMethod(paymentMethod.id).also { failure ->
            if (failure is Failure) {
                // Only a failure mapped to GenericRemoveError fires unitEvent; every other failure
                // ends with no event or list change.
                if (errorMappings.getHandledResultOrNull(failure.errorResponse) == RemovePaymentError.GenericRemoveError) {
                    events.unitEvent.call()
                }
            } else {
                // Drop the removed method from the shared list
                itemLiveData.paymentMethods().postValue(itemLiveData.paymentMethods().value?.toMutableList()?.let { paymentMethodList ->
                    val method = paymentMethodList.firstOrNull {
                        // The copy makes the posted list a new object. A null list posts null, and
                        // with no matching id, remove(null) leaves the copy unchanged. Example:
                        // ids [a, b, c], removing b, posts [a, c].
                        it.id == paymentMethod.id
                    }
                    paymentMethodList.remove(method)
                    paymentMethodList
                })
                // With no auth route attached, no success message is shown.
                externalEventsHolder.authRoute?.onError(
                    MessageWithResId(R.string.card_successfully_removed, MessageType.SUCCESS)
                )
            }
        }
    }

    inner class PaymentMethodItemLiveData(
        postingAccessor: ProgressState = ProgressStateImpl()
    ) : PaymentScreenViewModel, DepositMethodContract.ContractState by paymentMethodAbsItemVM.getState(),
        PaymentMethodsSource.PaymentMethodsStore by refreshDepositMethodListVM.store(),
        ProgressState by postingAccessor {

        /**
         * Shown when the item is enabled, the method is not SKRILL, and nothing is loading; a null
         * enabled value counts as false and a null loading value as idle.
         */
        override val deleteVisibleLiveData: LiveData<Boolean> by lazy {
            isEnabled().combine2(loading) { isEnabled, isProcessing ->
                (isEnabled == true && paymentMethod.type != PaymentType.SKRILL) && isProcessing != true
            }
        }
        override val selectedLiveData: LiveData<Boolean> by lazy {
            // True only for a row created selected that is not enabled and not loading: isSelected
            // true, isEnabled false, loading null gives true.
            amountLiveData.combine3(isEnabled(), loading) { isSelected, isEnable, isProcessing ->
                (isSelected == true && isEnable != true) && (isProcessing != true)
            }
        }
        /**
         * Uses the same inputs and rule as deleteVisibleLiveData, so the two carry equal values.
         */
        override val checkedLiveData: LiveData<Boolean> by lazy {
            isEnabled().combine2(loading) { isEnable, isProcessing ->
                (isEnable == true && paymentMethod.type != PaymentType.SKRILL) && isProcessing != true
            }
        }

        /**
         * Holds the constructor's isSelected; because it is lazy, it is ready when
         * selectedLiveData first reads it, despite being declared later.
         */
        private val amountLiveData: LiveValue<Boolean> by lazy { LiveValue(isSelected) }
    }

    inner class PaymentMethodItemActions: PaymentScreenNavigator {
        override fun onPrimaryClick() {
            events.idEvent.postValue(paymentMethod.id)
        }
        /**
         * A net of exactly zero posts the title on titleEvent; a positive, negative or null net
         * calls unitEvent, the same event a generic removal failure fires.
         */
        override fun onDeleteClick() = when (paymentMethod.net?.signum()) {
            0 -> events.titleEvent.postValue(title)
            else -> events.unitEvent.call()
        }
        override fun onEditClick() = events.paymentMethodEvent.postValue(paymentMethod)
    }

    inner class PaymentMethodItemEvents: PaymentScreenActions {
        override fun removeSelectedPaymentMethod() {
            // The deletion runs on the io scope, and the loading it is handed is the same one the
            // derived row LiveData read.
            io.launchWithLoading(itemLiveData.loading) { removePaymentMethod() }
        }

        override val idEvent: EventLiveData<String> = EventLiveData()
        override val titleEvent: EventLiveData<String> = EventLiveData()
        override val paymentMethodEvent: EventLiveData<PaymentMethod> = EventLiveData()
        override val unitEvent: EventLiveData<Unit> = EventLiveData()
    }
}

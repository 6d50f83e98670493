/*
 * Implements the row state for one transaction captured at construction. Every stream starts from
 * that transaction, a click emits it as a transactionEvent, and liveData combines status, type and
 * update time into organisable data.
 */
package com.galmerex.transactionFilter.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.LiveValue
import app.livedata.single.EventLiveData
import app.livedata.ext.combine3
import com.galmerex.data.model.wallet.Transaction
import org.joda.time.DateTime
import java.math.BigDecimal

class TransactionDetailViewState(private val transaction: Transaction) : TransactionDetailState() {
    /**
     * Lazy because streams is assigned after this property, so building it eagerly would read
     * streams before it exists. The combine yields null unless all three inputs are non-null; for
     * example, status ACTIVE, type DEPOSIT and updatedAt null gives null.
     */
    private val stateLazy: LiveData<TransactionOrganisableData> by lazy {
        streams.statusLiveData.combine3(streams.type, streams.updatedAt) { status, type, time ->
            if (status != null && type != null && time != null) TransactionOrganisableData(
                status,
                type,
                time
            )
            else null
        }
    }

    override fun liveData(): LiveData<TransactionOrganisableData> = stateLazy

    override fun setShowDate(showDate: Boolean) {
        // Sets the value directly, so it must be called on the main thread.
        streams.showDate.value = showDate
    }

    override val actions = ActionsImpl()

    override val streams = StreamsImpl()

    override val events = EventsImpl()

    inner class StreamsImpl : TransactionStreams {
        // Null when the transaction has no status.
        private val statusNameResLiveData = LiveValue(transaction.status?.alternativeNameRes)
        val statusLiveData = LiveValue(transaction.status)
        private val typeLiveData = LiveValue(transaction.type)
        private val amountLiveData = LiveValue(transaction.amount)
        private val updatedAtLiveData = LiveValue(transaction.updatedAt)
        private val showIndicatorLiveData = LiveValue(WithdrawalFilter.isEligible(transaction))
        private val hideDateLiveData =
            LiveValue(transaction.status != Transaction.Status.ACTIVE || transaction.type != Transaction.Type.DEPOSIT)
        // Holds no value until setShowDate writes one.
        private val showDateLiveData = MutableLiveData<Boolean>()

        override val statusNameRes: LiveData<Int?> = statusNameResLiveData

        override val type: LiveData<Transaction.Type?> = typeLiveData

        override val amount: LiveData<BigDecimal?> = amountLiveData

        override val updatedAt: LiveData<DateTime?> = updatedAtLiveData

        override val showDate = showDateLiveData
    }

    inner class EventsImpl : TransactionEvents {
        override val transactionEvent = EventLiveData<Transaction>()
        override val primaryEvent = EventLiveData<Unit>()
        override val secondaryEvent = EventLiveData<Unit>()
    }

    inner class ActionsImpl : TransactionActions {
        override fun onClicked() =
            events.transactionEvent.postValue(transaction)
    }
}

/*
 * Defines what one transaction row exposes to its view: a date toggle, plus read-only streams,
 * click actions and one-shot events, each grouped as its own interface. It also acts as an
 * organisable item whose data type is TransactionOrganisableData.
 */
package com.galmerex.transactionFilter.state

import androidx.lifecycle.LiveData
import app.livedata.single.SingleLiveEvent
import com.brimedor.firebaseLiveData.data.item.Item as OrganisableProvider
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.data.model.wallet.Transaction
import org.joda.time.DateTime
import java.math.BigDecimal

abstract class TransactionDetailState : ScreenViewModel(), OrganisableProvider<TransactionOrganisableData> {
    /**
     * Implementations push this flag into streams.showDate.
     */
    abstract fun setShowDate(showDate: Boolean)

    interface TransactionStreams {
        val type: LiveData<Transaction.Type?>
        val amount: LiveData<BigDecimal?>
        val updatedAt: LiveData<DateTime?>
        val statusNameRes: LiveData<Int?>
        val showDate: LiveData<Boolean>
    }

    interface TransactionActions {
        fun onClicked()
    }

    interface TransactionEvents {
        val transactionEvent: SingleLiveEvent<Transaction>
        val primaryEvent: SingleLiveEvent<Unit>
        val secondaryEvent: SingleLiveEvent<Unit>
    }

    abstract val streams: TransactionStreams

    abstract val actions: TransactionActions

    abstract val events: TransactionEvents
}

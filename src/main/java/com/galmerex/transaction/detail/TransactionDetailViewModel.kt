/*
 * Abstract contract for the transaction detail screen: a transaction to show, observable fields
 * derived from it, an actions object and an error handler. The provider module creates it through
 * a factory and then assigns the transaction.
 */
package com.galmerex.transaction.detail

import androidx.lifecycle.LiveData
import com.galmerex.data.model.wallet.Transaction
import com.galmerex.di.response.ErrorHandler
import com.galmerex.di.response.ProgressState
import com.galmerex.f.a.message.ActionDetails
import com.galmerex.screen.viewmodel.ScreenViewModel
import org.joda.time.DateTime
import java.math.BigDecimal

abstract class TransactionDetailViewModel : ScreenViewModel() {

    abstract val fields: TransactionFields
    abstract val resultHandler: ErrorHandler
    abstract val actions: TransactionActions
    /**
     * A var because the model is built by ViewModelProviders first and is given its transaction
     * only afterwards.
     */
    abstract var transaction: Transaction

    interface TransactionFields : ProgressState {

        val createdAt: LiveData<DateTime?>

        /**
         * A string resource id used as the caption for the date row.
         */
        val dateLabel: LiveData<Int>

        val date: LiveData<DateTime?>

        val status: LiveData<Int?>

        val id2: LiveData<String?>

        val paymentMethodTitle: LiveData<Int?>

        val typeLabel: LiveData<Int?>

        val amount: LiveData<BigDecimal?>

    }

    interface TransactionActions : ActionDetails

}

/*
 * Implementation backed by a repository. Every field maps one LiveData of the current transaction,
 * loaded lazily by its id, and each mapping handles a null transaction by emitting null. Actions
 * only store the AuthRoute they are given.
 */
package com.galmerex.transaction.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.ext.map
import com.galmerex.R
import com.galmerex.data.model.wallet.Transaction
import com.galmerex.di.response.ErrorHandler
import com.galmerex.di.response.ProgressState
import com.galmerex.di.response.ProgressStateImpl
import com.galmerex.f.a.message.AuthRoute
import org.joda.time.DateTime
import java.math.BigDecimal

class TransactionDetailViewModelImpl(
    private val repository: TransactionRepository,
    requestResultHandler: ErrorHandler) : TransactionDetailViewModel() {

    /**
     * This must be assigned before any Fields property is first read, because reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    override lateinit var transaction: Transaction

    override val resultHandler = requestResultHandler
    /**
     * Fields is created at construction time, but its lazy properties do not read transaction
     * until they are first accessed.
     */
    override val fields = Fields()
    override val actions = Actions()

    inner class Fields : TransactionFields, ProgressState by ProgressStateImpl() {

        // If the transaction has no id, an empty MutableLiveData is used and never emits, so none
        // of the derived fields ever produce a value.
        private val transactionLiveData: LiveData<Transaction?> by lazy {
            transaction.id?.let {
                repository.getTransaction(it)
            } ?: MutableLiveData()
        }

        override val createdAt: LiveData<DateTime?> by lazy {
            transactionLiveData.map {
                it?.createdAt
            }
        }

        // A completed transaction gets the execution date label; any other status, or a null
        // transaction, gets the updated-at label.
        override val dateLabel: LiveData<Int> by lazy {
            transactionLiveData.map {
                if (it?.isCompleted() == true) {
                    R.string.label_execution_date
                } else {
                    R.string.label_updated_at
                }
            }
        }

        // This mirrors dateLabel: executedAt when completed, otherwise updatedAt, which is null
        // when the transaction itself is null.
        override val date: LiveData<DateTime?> by lazy {
            transactionLiveData.map {
                if (it?.isCompleted() == true) {
                    it.executedAt
                } else {
                    it?.updatedAt
                }
            }
        }

        override val status: LiveData<Int?> by lazy {
            transactionLiveData.map {
                it?.status?.nameRes
            }
        }

        override val id2: LiveData<String?> by lazy {
            transactionLiveData.map {
                it?.id
            }
        }

        override val paymentMethodTitle: LiveData<Int?> by lazy { transactionLiveData.map { it?.paymentMethod?.title } }

        override val typeLabel: LiveData<Int?> by lazy {
            transactionLiveData.map {
                it?.type?.nameRes
            }
        }

        override val amount: LiveData<BigDecimal?> by lazy {
            transactionLiveData.map {
                it?.amount
            }
        }

    }

    inner class Actions : TransactionActions {

        /**
         * This holds a single AuthRoute; setting a new one replaces the previous one, and null
         * clears it.
         */
        private var listener: AuthRoute? = null

        override fun getAuthRoute(): AuthRoute? = listener

        override fun setAuthRoute(authRoute: AuthRoute?) {
            this.listener = authRoute
        }
    }
}

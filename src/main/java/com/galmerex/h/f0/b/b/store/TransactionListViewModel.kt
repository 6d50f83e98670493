/*
 * Filters a store's transaction list and exposes it to the UI. FilterHandlerImpl turns a
 * TransactionFilter into at most two predicates, one for the transaction type and one for a time
 * window, and hands the whole set to TransactionsStore.applyFilters. ListAccessorImpl wraps the
 * store's items and derives the empty-state message and FAB visibility from the delegate's flag
 * combined with the EmptyStateMessage held in stateLiveData. Applying a filter moves that state
 * from INITIAL to FILTER, which changes both derived values. FilterStoreImpl holds the event
 * stream that clearFilter republishes on.
 */
package com.galmerex.h.f0.b.b.store

import androidx.lifecycle.LiveData
import app.livedata.ext.map
import app.livedata.single.EventLiveData
import com.galmerex.data.model.wallet.TimePeriodFilter
import com.galmerex.data.model.wallet.Transaction
import com.galmerex.data.model.wallet.TransactionFilter
import com.galmerex.h.f0.b.b.transactions.EmptyStateMessage
import com.galmerex.list.ListViewModel
import com.galmerex.list.BindableListViewModel as ListViewModel2
import com.galmerex.transactionFilter.state.TransactionDetailState
import com.galmerex.transactionFilter.state.TransactionOrganisableData
import com.galmerex.transactions.filter.di.binding.TransactionsFilterType
import app.livedata.LiveValue
import org.joda.time.DateTime

abstract class TransactionListViewModel(private val listController: TransactionsStore) :
    TransactionListContract() {


    /**
     * Shared by the filter handler and the store, and rebuilt from scratch on every applied
     * filter. Insertion order keeps the type predicate ahead of the time predicate.
     */
    private val selectedPredicates: MutableSet<(TransactionOrganisableData) -> Boolean> =
        LinkedHashSet()

    @Suppress("NestedLambdaShadowedImplicitParameter")
    inner class FilterHandlerImpl : TransactionFilterListener {

        private var currentFilter = TransactionFilter(
            TransactionsFilterType.ALL_TRANSACTIONS,
            TimePeriodFilter.ALL_TIME
        )

        // A null filter is ignored, leaving the state, the predicates and the store untouched.
        // Otherwise the state is set to FILTER first, the old predicates are dropped, and only
        // non-"all" choices add a predicate. For example, DEPOSIT with ALL_TIME sends a set
        // holding just the type predicate, while ALL_TRANSACTIONS with ALL_TIME sends an empty
        // set.
        override fun applyFilter(filter: TransactionFilter?) {
            filter?.let {
                accessor.stateLiveData.postValue(EmptyStateMessage.FILTER)
                currentFilter = filter
                selectedPredicates.clear()
                createTransactionKindPredicate(filter.type)?.let {
                    selectedPredicates.add(it)
                }
                createTimePeriodPredicate(filter.timePeriod)?.let {
                    selectedPredicates.add(it)
                }
                listController.applyFilters(selectedPredicates)
            }
        }

        // Does not reset currentFilter; it posts the last applied filter again to filterObservable
        // observers.
        override fun clearFilter() {
            filterStore.filterObservable.postValue(currentFilter)
        }


        // region ----------------------------------------- PREDICATES ----------------------------------------------------
        private fun createTimePeriodPredicate(filter: TimePeriodFilter) = when (filter) {
            TimePeriodFilter.ALL_TIME -> null
            TimePeriodFilter.HOURS_24 -> {
                val time = DateTime.now().minusDays(1)
                createTimeFilter(time)
            }
            TimePeriodFilter.LAST_7_DAYS -> {
                val time = DateTime.now().minusDays(7)
                createTimeFilter(time)
            }
            TimePeriodFilter.LAST_30_DAYS -> {
                val time = DateTime.now().minusDays(30)
                createTimeFilter(time)
            }
        }


        // The cutoff is fixed when the predicate is built, not when it runs. A transaction passes
        // only if it is non-null and its dateUpdated is non-null, already past and strictly after
        // the cutoff. For example, an entry updated exactly at the cutoff instant fails because
        // isAfter is strict, and a future-dated entry fails isBeforeNow.
        private fun createTimeFilter(time: DateTime) =
            fun(transaction: TransactionOrganisableData?) =
                transaction?.dateUpdated.let {
                    it != null && it.isBeforeNow && it.isAfter(time)
                }


        private fun createTransactionKindPredicate(kind: TransactionsFilterType): ((TransactionOrganisableData) -> Boolean)? {
            return when (kind) {
                TransactionsFilterType.ALL_TRANSACTIONS -> null
                TransactionsFilterType.WITHDRAW -> createTypeFilter(Transaction.Type.WITHDRAW)
                TransactionsFilterType.DEPOSIT -> createTypeFilter(Transaction.Type.DEPOSIT)
            }
        }

        // Matches by equality, so a null transaction never matches a concrete type.
        private fun createTypeFilter(type: Transaction.Type): (TransactionOrganisableData?) -> Boolean {
            return fun(transaction: TransactionOrganisableData?) =
                transaction?.type == type
        }

        // endregion

    }


    /**
     * Exposes the transaction list. The empty-state message is shown only while the list is empty,
     * and the FAB is hidden only while the list is empty in the INITIAL state.
     */
    inner class ListAccessorImpl(private val listAccessorDelegate: ListViewModel2<TransactionDetailState> =
                                             ListViewModel2(
                                                 listController.items
                                             )) :
        TransactionListView,
        ListViewModel<TransactionDetailState> by listAccessorDelegate {

        // The list's own emptiness (the delegate's isEmpty is true when it shows rows).
        private val emptyLiveData: LiveData<Boolean> by lazy { listAccessorDelegate.isListLoading }
        override val emptyMessageId: LiveData<Int?> by lazy {
            map(emptyLiveData) {
                toStatusResId(it)
            }
        }

        override val fabVisible: LiveData<Boolean> by lazy {
            map(emptyLiveData) {
                computePlaceholderHidden(it)
            }
        }

        /**
         * Returns null when the flag is false or null, or when no state is set. For example, true
         * with FILTER returns FILTER's messageResId.
         */
        private fun toStatusResId(isListEmpty: Boolean?): Int? {
            return currentState?.let {
                if (isListEmpty == true) {
                    return@let it.messageResId
                } else {
                    null
                }
            }
        }


        /**
         * Returns true unless the flag is true and the state is INITIAL. So true with INITIAL
         * gives false, true with FILTER gives true, and false or null gives true.
         */
        private fun computePlaceholderHidden(isListEmpty: Boolean?): Boolean {
            return isListEmpty != true || currentState != EmptyStateMessage.INITIAL
        }

        /**
         * Reads the value directly rather than observing it, so both mappings use whichever state
         * is current when the flag emits.
         */
        private val currentState: EmptyStateMessage?
            get() = accessor.stateLiveData.value

        /**
         * Starts at INITIAL, and applyFilter moves it to FILTER.
         */
        val stateLiveData = LiveValue(EmptyStateMessage.INITIAL)


    }

    inner class FilterStoreImpl : TransactionFilterSource {
        /**
         * Carries TransactionFilter events; clearFilter posts to it.
         */
        override val filterObservable = EventLiveData<TransactionFilter>()
    }


    // region ----------------------------------------- LISTENERS ----------------------------------------------------

    override val filterHandler = FilterHandlerImpl()
    /**
     * Constructed after filterHandler. This works because the handler reaches accessor and
     * filterStore only inside its methods, never in its initializer.
     */
    override val accessor = ListAccessorImpl()
    override val filterStore = FilterStoreImpl()

}

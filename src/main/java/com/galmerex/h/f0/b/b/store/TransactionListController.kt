/*
 * Feeds a Firebase query of the current user's transactions into a bindable list, keeping only one
 * status group and showing the newest first. Construction runs initList, which starts the data
 * controller, sets the group predicate and a date-descending comparator, then adds the query with
 * a parser that turns each snapshot into a view state. Later calls to applyFilters replace the
 * filter set but keep the group predicate, and they rebuild the same newest-first order from
 * sorting params.
 */
package com.galmerex.h.f0.b.b.store

import com.brimedor.firebaseLiveData.data.c.SortingParam
import com.brimedor.firebaseLiveData.data.c.buildComparator
import com.brimedor.firebaseLiveData.data.list.BindableList
import com.brimedor.firebaseLiveData.data.newVersion.DataControllingBindableList
import com.brimedor.firebaseLiveData.data.newVersion.snapshot.firebase.FirebaseListDataController
import com.google.firebase.database.DataSnapshot
import com.galmerex.data.model.wallet.Transaction
import com.galmerex.transactionFilter.state.TransactionDetailState
import com.galmerex.transactionFilter.state.TransactionDetailViewState
import com.galmerex.transactionFilter.state.TransactionOrganisableData
import e.a.a.mapping.getMappedValueWithConstructor

class TransactionListController(
    private val listRepository: TransactionQueryProvider,
    private val transactionType: TransactionStatusGroup
) : TransactionsStore {

    /** CONFIG **/

    val list: DataControllingBindableList<TransactionDetailState> by lazy {
        // Built lazily on first access, wrapping the same controller that initList configured.
        DataControllingBindableList(transactionDataSource)
    }

    override fun getItems(): BindableList<TransactionDetailState> = list

    private val transactionDataSource = FirebaseListDataController<TransactionDetailState, TransactionOrganisableData>()

    /**
     * A snapshot that cannot be mapped to a Transaction throws instead of being skipped.
     */
    private val transactionParser: (DataSnapshot) -> TransactionDetailViewState = { transactionSnapshot ->
        val transaction = transactionSnapshot.getMappedValueWithConstructor(Transaction::class)
            ?: throw IllegalStateException("Couldn't parse transaction")
        TransactionDetailViewState(transaction)
    }

    // Newest transactions first
    private val transactionDateComparator: Comparator<TransactionOrganisableData> =
        Comparator { o1, o2 -> o2.dateUpdated.compareTo(o1.dateUpdated) }

    /** BINDINGS **/

    init {
        initList()
    }

    private fun initList() {
        transactionDataSource.isStarted = true
        transactionDataSource.configure {
            it.filters = setOf(transactionType.getPredicate())
            it.comparator = transactionDateComparator
        }
        // The query is created once, with the user id read at construction time.
        transactionDataSource.addQuery(listRepository.createQuery(), transactionParser)
    }

    override fun applyFilters(newFilters: Set<(TransactionOrganisableData) -> Boolean>) {
        // A reversed sort on dateUpdated gives the same newest-first order as
        // transactionDateComparator.
        val sortingParams = listOf(
            SortingParam({ transaction: TransactionOrganisableData ->
                transaction.dateUpdated
            }).reversed()
        )
        transactionDataSource.configure {
            // Set union keeps the status group predicate first; an empty newFilters leaves only
            // that predicate.
            it.filters = setOf(transactionType.getPredicate()) + newFilters
            it.comparator = buildComparator(sortingParams)
        }
    }
}

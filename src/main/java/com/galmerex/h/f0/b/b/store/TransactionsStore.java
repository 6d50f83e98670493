/*
 * Contract for a transaction source. Callers pass a set of predicates over
 * TransactionOrganisableData to applyFilters and read items as a BindableList of
 * TransactionDetailState.
 */
package com.galmerex.h.f0.b.b.store;

import com.brimedor.firebaseLiveData.data.list.BindableList;
import com.galmerex.transactionFilter.state.TransactionDetailState;
import com.galmerex.transactionFilter.state.TransactionOrganisableData;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public interface TransactionsStore {
    void applyFilters(Set<? extends Function1<? super TransactionOrganisableData, Boolean>> filters);

    BindableList<TransactionDetailState> getItems();
}

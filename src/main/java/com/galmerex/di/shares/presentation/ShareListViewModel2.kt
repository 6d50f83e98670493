/*
 * Declares the share-list screen contract as four sources plus a search-text setter. The sources
 * are the item list with its loading state and a refresh stream, balance actions, balance data,
 * and a size-listener registrar for the selection. The nested interfaces only combine existing
 * contracts, so implementations can satisfy them purely by delegation.
 */
package com.galmerex.di.shares.presentation

import androidx.lifecycle.LiveData
import com.galmerex.list.ListViewModel
import com.galmerex.f.a.range.SizeListenerRegistrar
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.di.shares.data.MySharesViewModel
import com.galmerex.feature.competition.flow.BalanceContract.BalanceActions
import com.galmerex.feature.competition.flow.BalanceContract.BalanceData
import com.galmerex.feature.competition.flow.BalanceContract.LoadingState

abstract class ShareListViewModel2 : ScreenViewModel() {

    abstract val items: ShareListItemsSource

    abstract val actions: ShareActionsSource

    abstract val selection: SelectedShareHolder

    abstract val seasons: SeasonsSource

    abstract fun updateSearchText(searchText: String?)

    interface ShareListItemsSource : ListViewModel<MySharesViewModel>, LoadingState {
        val refresh: LiveData<Unit>
    }

    interface ShareActionsSource : BalanceActions

    interface SeasonsSource : BalanceData

    interface SelectedShareHolder : SizeListenerRegistrar

}

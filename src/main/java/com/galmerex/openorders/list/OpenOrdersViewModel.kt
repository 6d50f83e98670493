/*
 * Declares the contract for the open-orders screen as four facets, each reached through its own
 * getter: list state with filter changes, retry and refresh actions, a size-listener registrar,
 * and season data. A setter records the chosen season.
 */
package com.galmerex.openorders.list

import androidx.lifecycle.LiveData
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.list.ListViewModel
import com.galmerex.f.a.range.SizeListenerRegistrar
import com.galmerex.openorders.data.OpenOrdersViewModel as OpenOrderItemViewModel
import com.galmerex.feature.competition.flow.BalanceContract

abstract class OpenOrdersViewModel : ScreenViewModel() {

    interface Accessor : ListViewModel<OpenOrderItemViewModel>,
            BalanceContract.LoadingState {

        /**
         * In the implementation, each emission comes from a call to filterBy with the team ids of
         * the selected season.
         */
        fun filterChanges(): LiveData<Unit>
    }

    abstract fun getListController(): Accessor

    interface Events : BalanceContract.BalanceActions

    abstract fun getRepositoryController(): Events

    interface Flow : SizeListenerRegistrar

    abstract fun getSubController(): Flow

    interface LifecycleOwnerData : BalanceContract.BalanceData

    abstract fun getPlayingController(): LifecycleOwnerData

    abstract fun setSelectedSeason(id: String?)
}

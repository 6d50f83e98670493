/*
 * Builds and refills the bindable list of open orders. A lazily created Firebase list controller
 * holds both the filter and the query. The list returned by getData wraps that same controller.
 * Each filterBy call resets the controller, adds a team-id filter when ids are given, then re-adds
 * the repository query, turning each snapshot key into an item view model.
 */
package com.galmerex.openorders.list

import com.brimedor.firebaseLiveData.data.newVersion.DataControllingBindableList
import com.brimedor.firebaseLiveData.data.newVersion.snapshot.firebase.FirebaseListDataController
import com.galmerex.openorders.data.OpenOrdersViewModel as OpenOrderItemViewModel
import com.galmerex.openorders.data.OpenOrdersViewModelImpl as OpenOrderItemViewModelImpl
import com.galmerex.openorders.data.OpenOrdersItemOrganisableData
import com.galmerex.openorders.data.OrderRepository

class OpenOrdersListController(
    private val repository: QuerySource,
    private val openOrdersItemRepository: OrderRepository
) : OrderListStore {

    private val filterDelegate = lazy {
        FirebaseListDataController<OpenOrderItemViewModel, OpenOrdersItemOrganisableData>()
    }
    private val filter by filterDelegate

    private val listDelegate = lazy { DataControllingBindableList<OpenOrderItemViewModel>(filter) }
    override fun getData() = listDelegate.value

    override fun filterBy(ids: List<String>?) {
        // Called on every filter change, before the new filter and query are set.
        filter.reset()
        // A null list leaves the orders unfiltered. An empty list matches no team, because
        // contains is false for every teamId.
        if (ids != null) {
            // keep only the orders whose team is one of the given ids
            filter.configure {
                it.filters = setOf { data -> ids.contains(data.teamId) }
            }
        }
        // When query() returns null, no query is added. The query provider returns null when there
        // is no user or user id.
        repository.query()?.let {
            // A snapshot without a key throws an IllegalStateException through error().
            filter.addQuery(it) { snapshot -> OpenOrderItemViewModelImpl(openOrdersItemRepository, snapshot.key ?: error("Cannot fetch order id")) }
        }
    }
}

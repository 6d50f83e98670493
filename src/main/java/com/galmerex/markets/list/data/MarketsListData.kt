/*
 * Builds the live markets list. The Firebase list controller is reset, given an order-based
 * comparator and fed the repository's seasons query, and each snapshot is mapped to a
 * SeasonOrderModel. The bindable list that wraps the controller is created lazily, so it only sees
 * the controller after init has configured it.
 */
package com.galmerex.markets.list.data

import com.brimedor.firebaseLiveData.data.list.BindableList
import com.brimedor.firebaseLiveData.data.c.buildComparator
import com.brimedor.firebaseLiveData.data.c.SortingParam
import com.brimedor.firebaseLiveData.data.newVersion.DataControllingBindableList
import com.brimedor.firebaseLiveData.data.newVersion.snapshot.firebase.FirebaseListDataController
import com.galmerex.data.model.football.Season
import com.galmerex.markets.list.MarketsRepository
import com.galmerex.markets.order.MarketOrganisableData
import com.galmerex.markets.order.OrderModel
import com.galmerex.markets.order.SeasonOrderModel
import e.a.a.mapping.getMappedValueWithConstructor

class MarketsListData(
    repository: MarketsRepository
) {

    private val controller: FirebaseListDataController<OrderModel, MarketOrganisableData> = FirebaseListDataController()

    init {
        controller.reset()
        // Items are sorted by their order value
        controller.configure { config -> config.comparator = buildComparator(listOf(SortingParam { it?.order })) }
        controller.addQuery(repository.query) {
            // A snapshot that does not map to a Season throws IllegalStateException instead of
            // adding a null entry.
            SeasonOrderModel(it.getMappedValueWithConstructor(Season::class) ?: throw IllegalStateException("Cannot parse season!"))
        }
    }

    /**
     * Declared after init, so the wrapper can never be built around an unconfigured controller.
     */
    private val bindableList by lazy { DataControllingBindableList(controller) }
    val items: BindableList<OrderModel>
        get() = bindableList

}

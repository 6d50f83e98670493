/*
 * Backs the markets list accessor with a BindableListViewModel fed from MarketsListData items.
 * Reading accessor for the first time also builds the lazy data holder, because the delegate's
 * default argument reads listHolder.items.
 */
package com.galmerex.markets.list

import com.galmerex.list.BindableListViewModel
import com.galmerex.list.ListViewModel
import com.galmerex.markets.list.data.MarketsListData
import com.galmerex.markets.order.OrderModel

class MarketsListViewModelImpl(
    repository: MarketsRepository
) : MarketsListViewModel() {

    override val accessor by lazy { ListAccessorImpl() }

    private val listHolder: MarketsListData by lazy { MarketsListData(repository) }

    /**
     * Every ListViewModel member is forwarded to the bindable delegate.
     */
    inner class ListAccessorImpl(
        private val listAccessorDelegate: BindableListViewModel<OrderModel> = BindableListViewModel(listHolder.items)
    ) : ViewModelAccessor, ListViewModel<OrderModel> by listAccessorDelegate

}

package com.galmerex.h.orders.history.list

import com.brimedor.firebaseLiveData.data.list.BindableList
import com.brimedor.firebaseLiveData.data.list.BindableListFactory
import com.galmerex.data.report.sales.OrdersRepository
import com.galmerex.auth.storage.UserSession
import com.galmerex.h.orders.history.repository.OrderDetailsViewModel
import com.galmerex.h.orders.history.repository.OrderDetailsViewModelImpl
import com.galmerex.h.orders.history.repository.OrderRepository
import javax.inject.Inject

class OrdersHistoryItemsSource @Inject constructor(
        private val userOrdersProvider: OrdersRepository,
        private val userStorage: UserSession,
        private val ordersHistoryItemRepository: OrderRepository): HistoryListSource {

    /**
     * Computed on every read, so each access asks the repository for a fresh list. With no
     * signed-in user, or a user without an id, it falls back to the list from BindableListFactory.empty() instead of
     * querying.
     */
    override fun getItems(): BindableList<OrderDetailsViewModel> =
        userStorage.user?.id?.let { userId ->
            userOrdersProvider.getOrderHistory(userId, { id -> OrderDetailsViewModelImpl(ordersHistoryItemRepository, id) }, true)
        } ?: BindableListFactory.empty()
}

/*
 * Exposes a user's orders through Firebase-backed observable types: one order as a
 * FirebaseQueryLiveData typed by Order, and the executed-order history as a BindableList of
 * OrderDetailsViewModel. The history flows from the executed-orders query, sorted by executedAt,
 * through a SingleQueryListDataController into a DataControllingBindableList.
 */
package com.galmerex.data.report.sales

import com.brimedor.firebaseLiveData.data.b.FirebaseQueryLiveData
import com.brimedor.firebaseLiveData.data.list.BindableList
import com.brimedor.firebaseLiveData.data.newVersion.DataControllingBindableList
import com.brimedor.firebaseLiveData.data.newVersion.snapshot.fromKeyFactory
import com.brimedor.firebaseLiveData.data.newVersion.snapshot.firebase.SingleQueryListDataController
import com.galmerex.data.model.trading.Order
import com.galmerex.h.orders.history.repository.OrderDetailsViewModel
import app.firebase.snapshot.ValueSnapshotHandler

import javax.inject.Inject

class OrdersRepository @Inject constructor(private val queries: OrdersQueries) {

    fun getOrder(userId: String, orderId: String): FirebaseQueryLiveData<Order> =
            FirebaseQueryLiveData(queries.getOrderQuery(userId, orderId), ValueSnapshotHandler(Order::class))

    fun getOrderHistory(userId: String, itemViewHolderFactory: (String) -> OrderDetailsViewModel, reversed: Boolean): BindableList<OrderDetailsViewModel> {
        // orderByChild sorts the user's executed orders by their executedAt value; in Firebase
        // ordering, children that lack that field come first.
        val query = queries.getExecutedOrdersQuery(userId).orderByChild("executedAt")
        val controller = SingleQueryListDataController.create(query, fromKeyFactory(itemViewHolderFactory), reversed)
        return DataControllingBindableList(controller)
    }
}

/*
 * Builds Firebase Realtime Database paths for a user's orders. A single order is read from its
 * path under details/users/orders/<userId>/<orderId>, while the active and executed order lists
 * come from separate branches under queries/orders/where, keyed by user.
 */
package com.galmerex.data.report.sales

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query

import javax.inject.Inject

class OrdersQueries @Inject constructor(private val firebaseDatabase: FirebaseDatabase) {

    private fun getOrderReference(userId: String, orderId: String): DatabaseReference = firebaseDatabase.reference.child("details").child("users").child("orders").child(userId).child(orderId)
    fun getActiveOrdersQuery(userId: String): Query = firebaseDatabase.reference.child("queries").child("orders").child("where").child("active").child(userId)
    /**
     * A DatabaseReference is itself a Query, so the order path is returned as one without change.
     */
    fun getOrderQuery(userId: String, orderId: String): Query = getOrderReference(userId, orderId)
    fun getExecutedOrdersQuery(userId: String): Query = firebaseDatabase.reference.child("queries").child("orders").child("where").child("executed").child(userId)
}

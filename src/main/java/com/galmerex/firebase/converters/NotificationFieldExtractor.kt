/*
 * Reads the individual fields of a notification snapshot, each from its own named child. The
 * public extract functions only forward to private readers. Every reader returns null when its
 * child is absent or holds an unexpected type, except where a comment says otherwise.
 */
package com.galmerex.firebase.converters

import app.firebase.snapshot.toBigDecimal
import com.google.firebase.database.DataSnapshot
import com.galmerex.data.model.trading.Order
import java.math.BigDecimal

fun extractTitle(dataSnapshot: DataSnapshot) = readTitle(dataSnapshot)

fun extractContent(dataSnapshot: DataSnapshot) = readContent(dataSnapshot)

fun extractShareAmount(dataSnapshot: DataSnapshot) = readShareAmount(dataSnapshot)

fun extractTeamName(dataSnapshot: DataSnapshot) = readTeamName(dataSnapshot)

fun extractTeamId(dataSnapshot: DataSnapshot) = readTeamId(dataSnapshot)

fun extractOrderType(dataSnapshot: DataSnapshot) = readOrderType(dataSnapshot)

fun extractOrderId(dataSnapshot: DataSnapshot) = readOrderId(dataSnapshot)

private fun readTitle(dataSnapshot: DataSnapshot) = dataSnapshot.child("title").value as? String

private fun readContent(dataSnapshot: DataSnapshot) = dataSnapshot.child("content").value as? String

private fun readShareAmount(dataSnapshot: DataSnapshot): BigDecimal? {
    return dataSnapshot.child("shareAmount").toBigDecimal()
}

private fun readTeamName(dataSnapshot: DataSnapshot) = dataSnapshot.child("teamName").value as? String

private fun readTeamId(dataSnapshot: DataSnapshot) = dataSnapshot.child("teamId").value as? String

private fun readOrderType(dataSnapshot: DataSnapshot): Order.Type? {
    val orderTypeSnapshotValue = dataSnapshot.child("orderType").value
    // A non-String value gives null. A String that is not exactly the name of an Order.Type
    // constant, including one that differs only in case, makes valueOf throw
    // IllegalArgumentException.
    return if (orderTypeSnapshotValue != null) (orderTypeSnapshotValue as? String)?.let { Order.Type.valueOf(it) } else null
}

// The order id may be stored as text or as a number
private fun readOrderId(dataSnapshot: DataSnapshot): String? {
    // Whole numbers arrive as Long, so 42 becomes "42"; a Double such as 42.5 or a Boolean returns
    // null.
    return when (val orderId = dataSnapshot.child("orderId").value) {
        is String -> orderId.toString()
        is Long -> orderId.toString()
        is Int -> orderId.toString()
        else -> null
    }
}

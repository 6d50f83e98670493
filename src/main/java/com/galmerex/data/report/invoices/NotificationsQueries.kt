/*
 * Builds per-user notification paths in Firebase Realtime Database, nesting them as
 * details/users/notifications/<userId>/<language>/entries so each user has a separate entry list
 * per language.
 */
package com.galmerex.data.report.invoices

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NotificationsQueries @Inject constructor(private val firebaseDatabase: FirebaseDatabase) {

    private fun getUserNotificationsReference(userId: String): DatabaseReference = firebaseDatabase.reference.child("details").child("users").child("notifications").child(userId)

    /**
     * For example, user u1 and language en give details/users/notifications/u1/en/entries.
     */
    fun getEntriesReference(userId: String, language: String): DatabaseReference = getUserNotificationsReference(userId).child(language).child("entries")
}

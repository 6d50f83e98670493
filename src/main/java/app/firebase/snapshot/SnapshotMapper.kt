/*
 * Turns a Firebase DataSnapshot into a value of T, or null.
 */
package app.firebase.snapshot

import com.google.firebase.database.DataSnapshot

interface SnapshotMapper<T> {
    fun map(dataSnapshot: DataSnapshot): T?
}

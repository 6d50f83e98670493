/*
 * Reads a whole snapshot as valueClass and returns null both when it holds no value and when the
 * conversion throws.
 */
package app.firebase.snapshot

import com.google.firebase.database.DataSnapshot

class ClassSnapshotHandler<T>(private val valueClass: Class<T>): (DataSnapshot) -> T? {

    override fun invoke(dataSnapshot: DataSnapshot): T? {
        try {
            return dataSnapshot.getValue(valueClass)
        } catch (e: Throwable) {
            return null
        }
    }
}

/*
 * Reads each child of a snapshot as valueClass with getValue and collects the results. Children
 * read as null are skipped, but an exception from any child makes the whole result null.
 */
package app.firebase.snapshot

import com.google.firebase.database.DataSnapshot
import kotlin.collections.emptyList

class ClassListSnapshotHandler<T>(private val valueClass: Class<T>): (DataSnapshot) -> List<T>? {

    override fun invoke(dataSnapshot: DataSnapshot): List<T>? {
        return try {
            if (!dataSnapshot.hasChildren()) return emptyList()
            val items = ArrayList<T>()
            dataSnapshot.children.forEach { childDataSnapshot ->
                val obj: T? = childDataSnapshot.getValue(valueClass)
                obj?.let { items.add(it) }
            }
            items
        } catch (e: Throwable) {
            null
        }
    }
}

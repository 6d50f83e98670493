/*
 * Maps each child of a snapshot through a function the caller supplies and returns the results in
 * child order. A snapshot without children yields an empty list. A child mapped to null, or any
 * exception, makes the whole result null.
 */
package app.firebase.snapshot

import com.google.firebase.database.DataSnapshot
import kotlin.collections.emptyList

/**
 * Maps a list of children for a DataSnapshot
 */
class ChildListSnapshotHandler<T: Any>(
    private val childSnapshotHandler: (DataSnapshot) -> T?
): (DataSnapshot) -> List<T>? {

    override fun invoke(dataSnapshot: DataSnapshot): List<T>? {
        return try {
            if (!dataSnapshot.hasChildren()) return emptyList()
            val items = ArrayList<T>()
            dataSnapshot.children.forEach { childDataSnapshot ->
                val obj: T = childSnapshotHandler(childDataSnapshot) ?: throw IllegalStateException("Couldn't parse object getMappedValueWithConstructorForList")
                items.add(obj)
            }
            items
        } catch (e: Throwable) {
            null
        }
    }
}

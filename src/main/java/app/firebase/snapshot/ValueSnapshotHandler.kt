/*
 * Wraps getMappedValueWithConstructor for valueClass as a function from snapshot to value. Unlike
 * the other handlers it catches nothing, so exceptions reach the caller.
 */
package app.firebase.snapshot

import e.a.a.mapping.getMappedValueWithConstructor
import com.google.firebase.database.DataSnapshot
import kotlin.reflect.KClass

class ValueSnapshotHandler<T: Any>(private val valueClass: KClass<T>): (DataSnapshot) -> T? {

    override fun invoke(dataSnapshot: DataSnapshot): T? {
        return dataSnapshot.getMappedValueWithConstructor(valueClass)
    }
}

/*
 * Hands the mapping of a snapshot's list to getMappedValueWithConstructorForList for valueClass.
 * Any throwable is logged under the FirebaseParsing tag and turned into a null result.
 */
package app.firebase.snapshot

import e.a.a.mapping.getMappedValueWithConstructorForList
import com.google.firebase.database.DataSnapshot
import timber.log.Timber
import kotlin.reflect.KClass

class MappedListSnapshotHandler<T: Any>(private val valueClass: KClass<T>): (DataSnapshot) -> List<T>? {

    override fun invoke(dataSnapshot: DataSnapshot): List<T>? {
        return try {
            dataSnapshot.getMappedValueWithConstructorForList(valueClass)
        } catch (e: Throwable) {
            Timber.tag("FirebaseParsing").e("MappedListConstructorSnapshotHandler ${e.localizedMessage}")
            null
        }
    }
}

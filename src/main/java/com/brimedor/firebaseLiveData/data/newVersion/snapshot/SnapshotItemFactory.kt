/*
 * Wraps an id-based factory so each snapshot's key builds the item; a snapshot without a key
 * throws IllegalStateException.
 */
package com.brimedor.firebaseLiveData.data.newVersion.snapshot

import com.google.firebase.database.DataSnapshot

fun <T> fromKeyFactory(itemFromIdFactory: (String) -> T): (DataSnapshot) -> T {
    return { dataSnapshot: DataSnapshot ->
        dataSnapshot.key?.let { itemFromIdFactory(it) }
            ?: throw IllegalStateException("Every item on a firebase list have a key")
    }
}

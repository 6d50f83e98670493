package com.galmerex.data.local

import com.google.firebase.database.DataSnapshot

// Collects the non-null keys of the snapshot's children.
internal object ChildKeysParser : (DataSnapshot) -> List<String> {

    /**
     * A node with no children gives an empty list.
     */
    override fun invoke(snapshot: DataSnapshot): List<String> {
        return snapshot.children.mapNotNull { it.key }
    }
}

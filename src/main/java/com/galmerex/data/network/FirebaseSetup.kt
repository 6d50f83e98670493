package com.galmerex.data.network

import com.google.firebase.database.FirebaseDatabase

/**
 * Sets up the database's storage once persistence is decided: the root is read once so its data
 * is loaded before the first query.
 */
class FirebaseSetup {

    fun initStorage() {
        FirebaseDatabase.getInstance().reference
    }
}

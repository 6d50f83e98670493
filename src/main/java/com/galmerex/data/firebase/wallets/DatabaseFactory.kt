/*
 * Injectable class that takes a FirebaseDatabase constructor argument and declares no members.
 */
package com.galmerex.data.firebase.wallets

import com.google.firebase.database.FirebaseDatabase
import javax.inject.Inject

class DatabaseFactory @Inject constructor(firebaseDatabase: FirebaseDatabase) {

}

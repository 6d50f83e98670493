/*
 * Injectable class that takes a DatabaseFactory constructor argument and declares no members.
 */
package com.galmerex.data.firebase.wallets

import javax.inject.Inject

class QueriesFactory @Inject constructor(queries: DatabaseFactory) {
    
}

/*
 * Supplies the share query for the signed-in user, returning null when the session has no user or
 * no id, so callers can skip querying.
 */
package com.galmerex.di.shares.presentation

import com.google.firebase.database.Query
import com.galmerex.auth.storage.UserSession
import com.galmerex.data.report.stock.OwnedShareQueries
import javax.inject.Inject

class UserShareQueryProvider @Inject constructor(
    private val userStorage: UserSession,
    private val queries: OwnedShareQueries
) : ShareQueryProvider {

    override fun getQuery(): Query? {
        val id = userStorage.user?.id ?: return null
        return queries.sharesOfUserQuery(id)
    }

}

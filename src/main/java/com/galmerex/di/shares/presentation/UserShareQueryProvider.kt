package com.galmerex.di.shares.presentation

import com.google.firebase.database.Query
import com.galmerex.storage.local.user.UserStorage
import com.galmerex.storage.remote.firebase.queries.shares.SharesQueries
import javax.inject.Inject

class UserShareQueryProvider @Inject constructor(
    private val userStorage: UserStorage,
    private val queries: SharesQueries
) : ShareQueryProvider {

    override val query: Query?
        get() {
            // No user id gives no query, so callers load nothing rather than another user's
            // shares.
            val id = userStorage.user?.id ?: return null
            return queries.userShares(id)
        }

}

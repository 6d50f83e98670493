/*
 * Exposes the Firebase query for shown seasons, fetched from SeasonQueries on every read of query.
 */
package com.galmerex.markets.list

import com.google.firebase.database.Query
import com.galmerex.data.local.SeasonQueries
import javax.inject.Inject

class MarketsRepository @Inject constructor(
        private val competitionQueries: SeasonQueries
) {

    val query: Query
        get() = competitionQueries.getShownSeasonsQuery()

}

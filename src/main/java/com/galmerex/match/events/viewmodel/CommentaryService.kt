/*
 * Hands out the Firebase query for a match's commentary by passing the match ID straight to the
 * injected CommentaryQueries.
 */
package com.galmerex.match.events.viewmodel

import com.google.firebase.database.Query
import com.galmerex.commentaries.CommentaryQueries
import com.galmerex.data.firebase.transactions.MatchDetailsLiveData
import javax.inject.Inject

class CommentaryService @Inject constructor(matchCommentaryQueries: CommentaryQueries,
                                            matchInfoProvider: MatchDetailsLiveData
) {
    private val queries = matchCommentaryQueries

    fun queryForMatch(matchId: String): Query{
      return  queries.commentariesQuery(matchId)
    }

}

/*
 * Builds the Firebase database query that points at one soccer match's commentaries, keyed by its
 * match id.
 */
package com.galmerex.commentaries

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import javax.inject.Inject

/**
 * Keeps no state: each call walks a fresh path down from the database root to the match's node.
 */
class CommentaryQueries @Inject constructor(private val database: FirebaseDatabase) {

    /** @return the commentary query */
    fun commentariesQuery(matchId: String): Query = database.reference
            .child("details")
            .child("matches")
            .child("commentaries")
            .child("soccer")
            .child(matchId)
}

/*
 * Builds queries into details/matches/stories/soccer/<matchId>. Each match there has a preview
 * node and a recap node, and each of those holds a header child and a content child. The four
 * public methods each pick one of those leaves; the private helpers only share the path prefix.
 */
package com.galmerex.data.remote.orders

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import javax.inject.Inject

class MatchStoriesQueries @Inject constructor(private val firebaseDatabase: FirebaseDatabase) {

    private fun getPreviewQuery(matchId: String) = getStoriesQuery(matchId).child("preview")

    private fun getRecapQuery(matchId: String) = getStoriesQuery(matchId).child("recap")

    /**
     * Shared prefix for both the preview path and the recap path.
     */
    private fun getStoriesQuery(matchId: String) = firebaseDatabase.reference
                .child("details").child("matches").child("stories")
                .child("soccer").child(matchId)

    fun getPreMatchContentQuery(matchId: String): Query = getPreviewQuery(matchId).child("content")

    fun getPreMatchHeaderQuery(matchId: String): Query =  getPreviewQuery(matchId).child("header")

    fun getRecapContentQuery(matchId: String): Query =  getRecapQuery(matchId).child("content")

    fun getRecapHeaderQuery(matchId: String): Query =  getRecapQuery(matchId).child("header")
}

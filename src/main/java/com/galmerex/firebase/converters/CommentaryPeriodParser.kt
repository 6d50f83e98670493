/*
 * Turns a stored numeric period code into a CommentaryPeriod and returns null for anything it does
 * not recognise.
 */
package com.galmerex.firebase.converters

import app.firebase.snapshot.SnapshotMapper
import com.google.firebase.database.DataSnapshot
import com.galmerex.data.model.football.matchDetails.CommentaryPeriod

class CommentaryPeriodParser : SnapshotMapper<CommentaryPeriod> {

    override fun map(dataSnapshot: DataSnapshot) =
            when (dataSnapshot.value as? Long) {
                1L -> CommentaryPeriod.FIRST_HALF
                2L -> CommentaryPeriod.SECOND_HALF
                3L -> CommentaryPeriod.EXTRA_TIME_FIRST_HALF
                4L -> CommentaryPeriod.EXTRA_TIME_SECOND_HALF
                5L -> CommentaryPeriod.PENALTY_SHOOTOUT
                10L -> CommentaryPeriod.HALF_TIME
                11L -> CommentaryPeriod.END_OF_SECOND_HALF
                12L -> CommentaryPeriod.EXTRA_TIME_HALF_TIME
                13L -> CommentaryPeriod.END_OF_EXTRA_TIME
                14L -> CommentaryPeriod.FULL_TIME
                16L -> CommentaryPeriod.PRE_MATCH
                else -> null
            }
}

/*
 * Converts a stored commentary label into a CommentaryType by exact string matching, with null for
 * non-text or unknown labels.
 */
package com.galmerex.firebase.converters

import app.firebase.snapshot.SnapshotMapper
import com.google.firebase.database.DataSnapshot
import com.galmerex.data.model.football.matchDetails.CommentaryType

class CommentaryTypeParser : SnapshotMapper<CommentaryType> {

    override fun map(dataSnapshot: DataSnapshot): CommentaryType? {
        // A missing node or a non-String value, such as a number, returns null before any
        // matching.
        val stringValue = dataSnapshot.value as? String ?: return null
        // Matching is sensitive to case and spacing, so "Goal" or "yellow_card" gives null. The
        // labels mix underscores and spaces, and two different spellings both map to
        // SECOND_YELLOW_CARD.
        val commentaryType = when (stringValue) {
            "comment_important" -> CommentaryType.COMMENT_IMPORTANT
            "comment" -> CommentaryType.COMMENT
            "goal" -> CommentaryType.GOAL
            "penalty" -> CommentaryType.PENALTY
            "var" -> CommentaryType.VAR
            "substitution" -> CommentaryType.SUBSTITUTION
            "assist" -> CommentaryType.ASSIST
            "kick off" -> CommentaryType.KICK_OFF
            "yellow card" -> CommentaryType.YELLOW_CARD
            "red card" -> CommentaryType.RED_CARD
            "second_yellow red card",
            "secondyellow card" -> CommentaryType.SECOND_YELLOW_CARD
            "half time" -> CommentaryType.HALF_TIME
            "full time" -> CommentaryType.FULL_TIME
            else -> null
        }
        return commentaryType
    }
}

/*
 * Match phases a Commentary can be tagged with, from pre-match through extra time and the
 * shootout.
 */
package com.galmerex.data.model.football.matchDetails

enum class CommentaryPeriod {
    PRE_MATCH,
    FIRST_HALF,
    HALF_TIME,
    SECOND_HALF,
    END_OF_SECOND_HALF,
    EXTRA_TIME_FIRST_HALF,
    EXTRA_TIME_HALF_TIME,
    EXTRA_TIME_SECOND_HALF,
    END_OF_EXTRA_TIME,
    PENALTY_SHOOTOUT,
    FULL_TIME
}

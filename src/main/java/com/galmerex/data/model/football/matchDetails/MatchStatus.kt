/*
 * Lists the four states a match can be in.
 */
package com.galmerex.data.model.football.matchDetails

enum class MatchStatus {
    PENDING,
    STARTED,
    FINISHED,
    POSTPONED
}

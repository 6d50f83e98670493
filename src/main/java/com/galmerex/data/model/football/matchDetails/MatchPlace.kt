/*
 * Which side a team plays on in a match, with NONE when neither applies.
 */
package com.galmerex.data.model.football.matchDetails

enum class MatchPlace {
    NONE,
    HOME,
    AWAY
}

/*
 * Outcome of a previous match for the team: won, drawn or lost.
 */
package com.galmerex.data.model.football.previousMatch

enum class ResultType {
    WON,
    DRAW,
    LOST
}

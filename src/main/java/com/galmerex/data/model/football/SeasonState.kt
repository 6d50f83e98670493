/*
 * Gives a season's lifecycle stage: upcoming, active or finished.
 */
package com.galmerex.data.model.football

enum class SeasonState {
    UPCOMING,
    ACTIVE,
    FINISHED
}

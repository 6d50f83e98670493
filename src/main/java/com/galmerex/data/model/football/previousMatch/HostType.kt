/*
 * Marks whether the team played a previous match at home or away.
 */
package com.galmerex.data.model.football.previousMatch

enum class HostType {
    HOME,
    AWAY
}

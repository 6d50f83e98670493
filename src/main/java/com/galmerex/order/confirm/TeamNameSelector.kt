/*
 * Extracts a team overview's name; a null overview gives null.
 */
package com.galmerex.order.confirm

import com.galmerex.data.model.football.TeamOverview

internal object TeamNameSelector: ((TeamOverview?) -> String?) {
    override fun invoke(overview: TeamOverview?) = overview?.name
}

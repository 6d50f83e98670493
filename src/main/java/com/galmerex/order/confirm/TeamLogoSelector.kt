/*
 * Selects the logo from a team overview, giving null for a null one.
 */
package com.galmerex.order.confirm

import com.galmerex.data.model.ImageUrl
import com.galmerex.data.model.football.TeamOverview

internal object TeamLogoSelector: ((TeamOverview?) -> ImageUrl?) {
    override fun invoke(overview: TeamOverview?) = overview?.logo
}

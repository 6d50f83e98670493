/*
 * Returns the logo URL of a team overview; a missing overview gives a null logo.
 */
package com.galmerex.teamdetails

import com.galmerex.data.model.ImageUrl
import com.galmerex.data.model.football.TeamOverview

internal object TeamOverviewLogo : Function1<TeamOverview?, ImageUrl?> {
    override fun invoke(overview: TeamOverview?): ImageUrl? = overview?.logo
}

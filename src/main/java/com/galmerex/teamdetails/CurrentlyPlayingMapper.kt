/*
 * Maps a possibly null team overview to its isCurrentlyPlaying flag, giving null when there is no
 * overview.
 */
package com.galmerex.teamdetails

import com.galmerex.data.model.football.TeamOverview

internal object CurrentlyPlayingMapper : (TeamOverview?) -> Boolean? {

    override fun invoke(overview: TeamOverview?): Boolean? = overview?.isCurrentlyPlaying
}

/*
 * Summarizes a team for display, with its id marked as DataKey; isCurrentlyPlaying defaults to
 * false when not given.
 */
package com.galmerex.data.model.football

import com.galmerex.data.model.ImageUrl
import e.a.a.mapping.DataKey
import java.io.Serializable

data class TeamOverview(
    @DataKey
    val id: String,
    val name: String,
    val abbreviation: String,
    val shortName: String?,
    val logo: ImageUrl?,
    val isCurrentlyPlaying: Boolean = false
) : Serializable

/*
 * Describes a team by a required id, with optional name, abbreviation and logo, and is
 * Serializable.
 */
package com.galmerex.data.model.football

import com.galmerex.data.model.ImageUrl
import java.io.Serializable

data class Team(
    val id: String,
    val name: String?,
    val abbreviation: String?,
    val logo: ImageUrl?
) : Serializable

/*
 * Describes the opposing team of a PreviousMatch, including its side of the score; logo may be
 * null.
 */
package com.galmerex.data.model.football.previousMatch

import com.galmerex.data.model.ImageUrl
import java.io.Serializable

data class PreviousMatchOpponent(
        val abbreviation: String,
        val logo: ImageUrl?,
        val name: String,
        val score: Long
) : Serializable

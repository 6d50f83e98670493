/*
 * A commentary entry: text and Time, with optional period and type.
 */
package com.galmerex.data.model.football.matchDetails

import com.galmerex.data.model.football.Time

data class Commentary(
    val content: String,
    val period: CommentaryPeriod?,
    val time: Time,
    val type: CommentaryType?
)

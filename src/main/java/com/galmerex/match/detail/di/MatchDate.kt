/*
 * Date row state: the match date, whether to show it, league visibility and clickability.
 */
package com.galmerex.match.detail.di

import org.joda.time.DateTime

data class MatchDate(
    val date: DateTime?,
    val shouldShowDate: Boolean,
    val showLeague: Boolean?,
    val isClickable: Boolean
)

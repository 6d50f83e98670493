/*
 * Header title: the view model fills either the text or the date.
 */
package com.galmerex.match.detail.di

import org.joda.time.DateTime

data class MatchTitle(
    val title: String? = null,
    val date: DateTime? = null
)

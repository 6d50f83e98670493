/*
 * Holds a match's start date, season id and optional status as the item data that the header view
 * model exposes through liveData().
 */
package com.galmerex.match.detail.di

import com.brimedor.firebaseLiveData.data.item.ItemData as OrganisableData
import com.galmerex.data.model.football.matchDetails.MatchStatus
import org.joda.time.DateTime

data class MatchOrganisableData(
    val startDate: DateTime,
    val seasonId: String,
    val matchStatus: MatchStatus?
) : OrganisableData

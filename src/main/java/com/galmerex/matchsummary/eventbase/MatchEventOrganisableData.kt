/*
 * Holds a match event's time and optional period as the item data that event view models publish.
 */
package com.galmerex.matchsummary.eventbase

import com.brimedor.firebaseLiveData.data.item.ItemData as OrganisableData
import com.galmerex.data.model.football.Period
import com.galmerex.data.model.football.Time

data class MatchEventOrganisableData(val time: Time,
                                     val period: Period?) : OrganisableData

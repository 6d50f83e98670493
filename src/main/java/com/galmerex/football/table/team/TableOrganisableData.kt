/*
 * Pairs a team's table position with its group name for display.
 */
package com.galmerex.football.table.team

import com.brimedor.firebaseLiveData.data.item.ItemData as DataModel

data class TableOrganisableData(
    val position: Int?,
    val groupName: String?
): DataModel

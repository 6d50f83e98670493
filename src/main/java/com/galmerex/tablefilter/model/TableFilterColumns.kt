package com.galmerex.tablefilter.model

import com.brimedor.firebaseLiveData.data.c.SortingParam
import com.galmerex.football.table.team.TableOrganisableData

/**
 * Two SortingParam values over TableOrganisableData, keyed by groupName and by position; each
 * selector returns null for a null team.
 */
object TableFilterColumns {

    val labelColumns = SortingParam<TableOrganisableData, String>({ team: TableOrganisableData? -> team?.groupName })

    val idColumns = SortingParam<TableOrganisableData, Int>({ team: TableOrganisableData? -> team?.position })

}

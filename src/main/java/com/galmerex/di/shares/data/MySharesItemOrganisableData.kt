/*
 * A data item holding an optional list of season ids for the list-item contract.
 */
package com.galmerex.di.shares.data

import com.brimedor.firebaseLiveData.data.item.ItemData as OrganisableData

data class MySharesItemOrganisableData(
    val seasonIds: List<String>?
) : OrganisableData

/*
 * Item data for one open order, holding only its nullable team id.
 */
package com.galmerex.openorders.data

import com.brimedor.firebaseLiveData.data.item.ItemData as OrganisableItem

data class OpenOrdersItemOrganisableData(
        val teamId: String?
) : OrganisableItem

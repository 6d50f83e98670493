package com.galmerex.markets.order

import com.brimedor.firebaseLiveData.data.item.ItemData as OrganisableData

/**
 * Organisable data holding the market's display order
 */
data class MarketOrganisableData(val order: Int?) : OrganisableData

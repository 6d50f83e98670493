/*
 * Holds an optional DateTime as the data carried by share-details organisable items.
 */
package com.galmerex.shares.details

import com.brimedor.firebaseLiveData.data.item.ItemData as OrganisableData
import org.joda.time.DateTime

data class ShareDetailsOrganisableData(
        val date: DateTime? = null
) : OrganisableData

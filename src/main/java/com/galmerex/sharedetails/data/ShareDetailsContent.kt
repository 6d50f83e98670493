/*
 * Builds the data source for the share-details screen: a ShareDetailsList that holds one header
 * item and is fed by the team's query from TeamShareRepository. The parser turns each snapshot
 * from that query into a ShareSplitItem. The list is sorted by date with the comparator and
 * wrapped once, on first access, in a DataControllingBindableList.
 */
package com.galmerex.sharedetails.data

import e.a.a.mapping.getMappedValueWithConstructor
import com.brimedor.firebaseLiveData.data.newVersion.DataControllingBindableList
import com.google.firebase.database.DataSnapshot
import com.galmerex.data.model.trading.OwnedShareSplit
import com.galmerex.shares.details.ShareDetailsOrganisableData
import com.galmerex.shares.details.view.SharesRepository
import com.galmerex.trading.split.item.ShareSplitItem

internal class ShareDetailsContent(
    contentRepository: TeamShareRepository,
    headerItemRepository: SharesRepository,
    teamId: String
) {

    private val headerList = ShareDetailsList(headerItemRepository, teamId)

    /**
     * Throws IllegalStateException when a snapshot cannot be mapped to OwnedShareSplit.
     */
    private val parser: (DataSnapshot) -> ShareSplitItem = { shareSplitSnapshot ->
        checkNotNull(shareSplitSnapshot.getMappedValueWithConstructor(OwnedShareSplit::class)) {
            "Couldn't parse share split"
        }.let { ShareSplitItem(teamId, it) }
    }

    // Newest entries first
    private val comparator: Comparator<ShareDetailsOrganisableData> = Comparator { b1, b2 ->
        b2.date?.compareTo(b1.date) ?: 0
    }

    init {
        headerList.configure { it.comparator = comparator }
        headerList.addQuery(contentRepository.getTeamQuery(teamId), parser)
    }

    val bindableList by lazy {
        DataControllingBindableList(headerList)
    }

}

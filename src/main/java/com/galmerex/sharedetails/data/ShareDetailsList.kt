/*
 * Firebase list controller that puts one header view model, built from SharesRepository and the
 * team id, in front of the items the base class builds.
 */
package com.galmerex.sharedetails.data

import com.brimedor.firebaseLiveData.data.newVersion.snapshot.firebase.FirebaseListDataController
import com.galmerex.shares.details.BaseShareDetails
import com.galmerex.shares.details.ShareDetailsOrganisableData
import com.galmerex.shares.details.view.ShareDetailsViewModelImpl
import com.galmerex.shares.details.view.SharesRepository

internal class ShareDetailsList(
    shareDetailsHeaderItemRepository: SharesRepository,
    teamId: String
) : FirebaseListDataController<BaseShareDetails, ShareDetailsOrganisableData>() {

    private val headerItem = ShareDetailsViewModelImpl(shareDetailsHeaderItemRepository, teamId)

    override fun buildItems(): List<BaseShareDetails> {
        // The header is added after building, so the comparator never moves it.
        return super.buildItems().toMutableList().apply { add(0, headerItem) }
    }

}

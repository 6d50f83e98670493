/*
 * Backs the share list with a Firebase list controller. Each applySearch call resets that
 * controller, adds a season filter when a season id is given, and adds the repository's current
 * query. The query's mapper turns each snapshot it receives into a TeamDetailViewModel keyed by
 * the snapshot key. getShareList returns one lazily built bindable list that wraps the same
 * controller, so its observers are fed by whatever search was applied last.
 */
package com.galmerex.di.shares.presentation

import com.brimedor.firebaseLiveData.data.newVersion.DataControllingBindableList
import com.brimedor.firebaseLiveData.data.newVersion.snapshot.firebase.FirebaseListDataController
import com.google.firebase.database.DataSnapshot
import com.galmerex.di.trading.SuspensionMessages
import com.galmerex.di.shares.data.MySharesItemOrganisableData
import com.galmerex.di.shares.data.MySharesViewModel
import com.galmerex.di.shares.data.TeamDetailViewModel
import com.galmerex.di.shares.data.TeamShareRepository
import javax.inject.Inject

class ShareListInteractor @Inject constructor(
    private val repository: ShareQueryProvider,
    private val tradingAccessController: SuspensionMessages,
    private val itemRepository: TeamShareRepository
) : ShareListViewModel {

    private val searchCache by lazy {
        FirebaseListDataController<MySharesViewModel, MySharesItemOrganisableData>()
    }

    private val shareListData: DataControllingBindableList<MySharesViewModel> by lazy {
        DataControllingBindableList(searchCache)
    }

    override fun getShareList() = shareListData

    override fun applySearch(seasonId: String?) {
        // Reset runs before anything else, so when repository.query is null the call ends with the
        // controller reset and no query added.
        searchCache.reset()
        val queryProvider = repository.query
        // With a null seasonId no filter is configured, and the query is added unfiltered.
        queryProvider?.let { query ->
            seasonId?.let { id ->
                searchCache.configure {
                    // Items whose seasonIds is null are filtered out.
                    it.filters = setOf({ data: MySharesItemOrganisableData -> data.seasonIds?.contains(id) ?: false })
                }
            }
            // A snapshot without a key aborts mapping with IllegalStateException rather than
            // building a model with no team id.
            searchCache.addQuery(query) { dataSnapshot: DataSnapshot ->
                val teamId = dataSnapshot.key ?: throw IllegalStateException("Cannot fetch team Id for share")
                TeamDetailViewModel(itemRepository, tradingAccessController, teamId)
            }
        }
    }

}

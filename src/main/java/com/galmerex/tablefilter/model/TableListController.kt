/*
 * Drives a Firebase-backed list of table rows for one season at a time, sorted by a configurable
 * comparator. loadSeason resets the list controller, applies the last sort parameters again and
 * attaches the season's query, turning each snapshot into a row view model. bindableList exposes
 * that same controller to the UI. setItems may be called before or after loading, and the stored
 * parameters are kept when the season changes.
 */
package com.galmerex.tablefilter.model

import com.brimedor.firebaseLiveData.data.newVersion.DataControllingBindableList
import com.brimedor.firebaseLiveData.data.newVersion.snapshot.fromKeyFactory
import com.brimedor.firebaseLiveData.data.newVersion.snapshot.firebase.FirebaseListDataController
import com.brimedor.firebaseLiveData.data.c.buildComparator
import com.brimedor.firebaseLiveData.data.c.SortingParam
import com.google.firebase.database.DataSnapshot
import com.galmerex.football.table.team.TableOrganisableData
import com.galmerex.football.table.team.TeamDataSource
import com.galmerex.football.table.team.TeamTableViewModel
import com.galmerex.football.table.team.TeamViewModel
import com.galmerex.matches.MatchPriceProvider

internal class TableListController(
  private val tableListRepository: SeasonDataSource,
  private val tableItemRepository: TeamDataSource,
  private val matchesCache: MatchPriceProvider
) {

  /**
   * Last sort parameters passed to setItems, kept so that loadSeason can configure them again
   * after a reset; null means no comparator.
   */
  private var currentItems: List<SortingParam<TableOrganisableData, *>>? = null

  private val dataSource = FirebaseListDataController<TeamViewModel, TableOrganisableData>()
      .apply { isStarted = true }

  private fun itemLoader(seasonId: String): (DataSnapshot) -> TeamTableViewModel =
    fromKeyFactory { id ->
      TeamTableViewModel(tableItemRepository, seasonId, id, matchesCache)
    }

  val bindableList: DataControllingBindableList<TeamViewModel> by lazy {
    DataControllingBindableList(dataSource)
  }

  fun loadSeason(seasonId: String) {
    dataSource.reset()
    setItems(currentItems)
    val query = tableListRepository.getSeasonQuery(seasonId)
    dataSource.addQuery(query, itemLoader(seasonId))
  }

  fun setItems(items: List<SortingParam<TableOrganisableData, *>>?) {
    this.currentItems = items
    dataSource.configure {
      // A null list gives a null comparator rather than one built from an empty list.
      val c = items?.let { buildComparator(items) }
      it.comparator = c
    }
  }
}

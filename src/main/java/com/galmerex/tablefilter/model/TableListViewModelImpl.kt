/*
 * Builds the table screen's view model. listState wires the competition id into chains of season
 * LiveData and drives a TableListController, and typeSelector pushes tab choices into listState.
 * listState reads competitionId and selectedType lazily, on first use of the matching stream, so
 * the screen must set them before then; later changes to these properties are not seen.
 */
package com.galmerex.tablefilter.model

import com.galmerex.di.season.SeasonNotifier
import com.galmerex.list.BindableListViewModel
import com.galmerex.list.ListViewModel
import com.galmerex.football.table.team.TeamDataSource
import com.galmerex.football.table.team.TeamViewModel
import com.galmerex.matches.MatchPriceProvider
import app.livedata.ext.combine2
import app.livedata.ext.map
import app.livedata.ext.switchMap
import app.livedata.LiveValue

internal class TableListViewModelImpl(
	private val listRepository: SeasonDataSource,
	itemRepository: TeamDataSource,
	private val seasonStateNotificationController: SeasonNotifier,
	private val matchesCache: MatchPriceProvider
) :
		TableViewModel() {

	// Declared before listState, whose default delegate reads the controller's list on construction
	private val lazyController by lazy {
		TableListController(listRepository, itemRepository, matchesCache)
	}

	override val listState = ListStateImpl()
	override val typeSelector = TypeSelectorImpl()

	override lateinit var competitionId: String

	override var selectedType: TableTab? = null

	private fun getController(): TableListController = lazyController

	inner class ListStateImpl(listAccessorDelegate: BindableListViewModel<TeamViewModel> = BindableListViewModel(getController().bindableList)
	) : Presenter, ListViewModel<TeamViewModel> by listAccessorDelegate {

		/**
		 * Snapshot of the outer competitionId taken at first access; reading it before that
		 * lateinit property is set throws.
		 */
		private val competitionId by lazy {
			LiveValue(this@TableListViewModelImpl.competitionId)
		}

		private val currentSeason by lazy {
			competitionId.switchMap { competitionId ->
				competitionId?.let { listRepository.getSeason(it) }
			}
		}

		private val nextSeason by lazy {
			currentSeason.switchMap {
				// Null when the current season is missing or has no next season id, so no next
				// season is loaded.
				it?.nextSeasonId?.let { listRepository.getSeason(it) }
			}
		}

		private val showNotice by lazy {
			currentSeason.combine2(nextSeason) { source1, source2 ->
				seasonStateNotificationController.shouldShowNotice(source1, source2)
			}
		}

		override val seasonState get() = showNotice

		override val selectedType by lazy {
			LiveValue(this@TableListViewModelImpl.selectedType)
		}

		override val seasonPair by lazy {
			currentSeason.combine2(nextSeason) { source1, source2 ->
				seasonStateNotificationController.buildSeasonNotice(source1, source2)
			}
		}

		override val refresh by lazy {
			// Loading is a side effect of this mapping. For a non-null id it sets the sort to the
			// label columns and then the id columns, and reloads that season. A null id yields
			// Unit and loads nothing.
			competitionId.map {
				it?.let {
					getController().setItems(listOf(TableFilterColumns.labelColumns, TableFilterColumns.idColumns))
					getController().loadSeason(it)
				} ?: Unit
			}
		}
	}

	inner class TypeSelectorImpl : Router {
		override fun select(type: TableTab) {
			listState.selectedType.postValue(type)
		}
	}
}

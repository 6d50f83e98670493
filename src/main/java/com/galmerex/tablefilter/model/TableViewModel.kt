/*
 * Declares the table screen's contract. Presenter exposes the row list together with LiveData for
 * the season notice, the chosen tab and the reload trigger. Router accepts tab choices, and the
 * two mutable properties carry the screen's input.
 */
package com.galmerex.tablefilter.model

import androidx.lifecycle.LiveData
import com.galmerex.list.ListViewModel
import com.galmerex.football.table.team.TeamViewModel
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.ui.view.model.TopNotificationStyle

internal abstract class TableViewModel : ScreenViewModel() {

	interface Presenter : ListViewModel<TeamViewModel> {
		val seasonState: LiveData<Boolean>
		val selectedType: LiveData<TableTab?>
		val refresh: LiveData<Unit>
		val seasonPair: LiveData<Pair<TopNotificationStyle, String>?>
	}

	interface Router {
		fun select(type: TableTab)
	}

	abstract val listState: Presenter
	abstract val typeSelector: Router

	abstract var competitionId: String
	abstract var selectedType: TableTab?
}

/*
 * Wraps each season in a LeagueViewModel and collects the results, in list order, into a new
 * mutable bindable list of row models for the picker.
 */
package com.galmerex.competition.picker

import com.brimedor.firebaseLiveData.data.list.BindableList
import com.brimedor.firebaseLiveData.data.newVersion.MutableBindableList
import com.galmerex.data.model.football.Season
import com.galmerex.league.picker.viewmodel.LeagueViewModel
import com.galmerex.league.picker.viewmodel.TableRowModel

fun List<Season>.toCompetitionItemVMList(): BindableList<TableRowModel> {
    return MutableBindableList(map<Season, TableRowModel>(::LeagueViewModel).toMutableList())
}

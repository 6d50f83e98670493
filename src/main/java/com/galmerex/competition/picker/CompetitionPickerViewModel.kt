/*
 * Abstract picker view model that exposes its rows only through a nested list accessor, which the
 * module also provides on its own.
 */
package com.galmerex.competition.picker

import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.list.ListViewModel
import com.galmerex.league.picker.viewmodel.TableRowModel

abstract class CompetitionPickerViewModel : ScreenViewModel() {
    abstract val listAccessor: ListAccessor

    interface ListAccessor : ListViewModel<TableRowModel>
}

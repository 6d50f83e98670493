/*
 * Binds the competition picker's table rows into a RecyclerView by passing the lifecycle owner,
 * list accessor and adapter up to ListViewBinder; the only thing set here is the layout.
 */
package com.galmerex.football.table.decoration

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galmerex.list.ListViewBinder
import com.galmerex.competition.picker.CompetitionPickerAdapter
import com.galmerex.competition.picker.CompetitionPickerViewModel
import com.galmerex.league.picker.viewmodel.TableRowModel
import javax.inject.Inject

class TableRecyclerPresenter @Inject constructor(
        lifecycleOwner: LifecycleOwner, accessor: CompetitionPickerViewModel.ListAccessor, adapter: CompetitionPickerAdapter,
        private val context: Context
) : ListViewBinder<TableRowModel>(lifecycleOwner, accessor, adapter) {

    override fun bindRecyclerView(recycler: RecyclerView?) {
        // When recycler is null nothing is set; otherwise rows are laid out vertically, top to
        // bottom, with reverse layout off.
        recycler?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }
}

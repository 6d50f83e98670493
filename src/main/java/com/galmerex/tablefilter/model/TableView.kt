/*
 * Adapts the season table's row view models to RecyclerView rows. The adapter listens to its own
 * data changes, and after every kind of change it recomputes which rows sit at group boundaries.
 * It also posts the chosen table tab into each row's state, so rows that arrive later receive the
 * current filter too. setSelectedType stores the tab and pushes it at once.
 */
package com.galmerex.tablefilter.model

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galmerex.R
import com.galmerex.football.table.team.TeamViewModel
import com.galmerex.teamoverview.TableItemViewHolder
import com.galmerex.teamoverview.TeamOrderPresenter
import com.galmerex.teamoverview.TeamOverviewPresenter
import com.galmerex.teamoverview.TradeButtonsPresenter
import com.galmerex.extensions.inflate
import app.ui.adapter.BindableListAdapter as BaseListAdapter

internal class TableView(private val context: Context) : BaseListAdapter<TeamViewModel, TableItemViewHolder>() {

  private val dataObserver = object : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
      updateDividers()
      postSelectedType()
      super.onChanged()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
      updateDividers()
      postSelectedType()
      super.onItemRangeChanged(positionStart, itemCount)
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
      updateDividers()
      postSelectedType()
      super.onItemRangeInserted(positionStart, itemCount)
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
      updateDividers()
      postSelectedType()
      super.onItemRangeMoved(fromPosition, toPosition, itemCount)
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
      updateDividers()
      postSelectedType()
      super.onItemRangeRemoved(positionStart, itemCount)
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
      updateDividers()
      postSelectedType()
      super.onItemRangeChanged(positionStart, itemCount, payload)
    }
  }

  /**
   * Null until setSelectedType is called, and posted to the rows as it is.
   */
  private var selectedType: TableTab? = null

  init {
    registerAdapterDataObserver(dataObserver)
  }

  private fun postSelectedType() {
    items.forEach {
      val selectedType = selectedType
      it.state.tableFilter.postValue(selectedType)
    }
  }

  // Flags the boundaries between neighbouring rows that belong to different groups
  private fun updateDividers() {
    // Example with group ids A, A, B: row 0 gets the error flag, row 1 does not, and row 2 does
    // because it starts group B. The progress flag is true for row 0 and false for row 1, which
    // ends group A. It is also false for the last row, set before the loop and never changed by
    // it. A null group id on either side counts as no boundary.
    if (items.isNotEmpty()) {
      items[0].setErrorVisible(true)
      items[items.lastIndex].setProgressVisible(false)
      for (index in 1 until items.size) {
        val groupIdPrevious = items[index - 1].state.table.value?.groupId
        val groupIdCurrent = items[index].state.table.value?.groupId
        val isErrorVisible = groupIdPrevious != null && groupIdCurrent != null && groupIdPrevious != groupIdCurrent
        items[index].setErrorVisible(isErrorVisible)
        items[index - 1].setProgressVisible(!isErrorVisible)
      }
    }
  }

  /**
   * Each holder gets its own three presenters, built with the adapter's lifecycleOwner and the
   * context given to this adapter.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TableItemViewHolder = TableItemViewHolder(
    parent.inflate(R.layout.table_item, false),
    TeamOverviewPresenter(lifecycleOwner, context),
    TradeButtonsPresenter(),
    TeamOrderPresenter(lifecycleOwner, context)
  )

  fun setSelectedType(type: TableTab?) {
    selectedType = type
    postSelectedType()
  }
}

/*
 * Row presenter that shows the season name. Refresh observes the row's name LiveData with the
 * lifecycle owner and writes each emitted value into the name text view from the synthetic layout.
 * Clear removes that observer and drops the source.
 */
package com.galmerex.competition.picker.item.presenter

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.league.picker.viewmodel.TableRowModel
import kotlinx.android.synthetic.main.competition_picker_item_layout.*

class SeasonNamePresenter(private val lifecycleOwner: LifecycleOwner) : ScreenPresenter, BindingView {

    private var viewModel: TableRowModel.LeagueStateSource? = null

    private val viewFinder = ViewHolder()

    // If the text view is not found in the current view, the update is skipped instead of failing.
    private val seasonNameObserver = Observer<String> { seasonNameTV?.text = it }

    fun setViewModel(viewModel: TableRowModel.LeagueStateSource?) {
        this.viewModel = viewModel
    }

    override fun clear() {
        super<ScreenPresenter>.clear()

        // The observer is removed before the source is dropped; once the field is null, the old
        // row's name could no longer be unobserved.
        viewModel?.name?.removeObserver(seasonNameObserver)
        viewModel = null

    }

    override fun attachView(view: View) = super<ScreenPresenter>.attachView(view)

    override fun refresh() {
        super<ScreenPresenter>.refresh()

        // The base refresh runs first, then observation starts. With no source set, only the base
        // refresh happens.
        viewModel?.name?.observe(lifecycleOwner, seasonNameObserver)

    }

    override fun setView(view: View) {
        viewFinder.setView(view)
    }

    override fun getView(): View? = viewFinder.view
}

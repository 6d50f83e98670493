/*
 * Row presenter that opens the competition screen. On refresh it observes the row's value LiveData
 * and, for each non-null season id emitted, starts the competition activity on the action tab.
 * Clearing removes that observer and drops the source, so a recycled holder stops launching for
 * its old row.
 */
package com.galmerex.competition.picker.item.presenter

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.feature.competition.activity.CompetitionActivity
import com.galmerex.tablefilter.model.TableTab
import com.galmerex.league.picker.viewmodel.TableRowModel

class CompetitionRouter(
        private val context: Context,
        private val lifecycleOwner: LifecycleOwner
) : SimplePresenter {

    private var viewModel: TableRowModel.LeagueValueSource? = null

    /**
     * A null emission is skipped, so only a real season id starts an activity.
     */
    private val selectionObserver = Observer<String> { value ->
        value?.let { seasonId ->
            context.startActivity(CompetitionActivity.createIntent(context, seasonId, TableTab.Action))
        }
    }

    fun setViewModel(viewModel: TableRowModel.LeagueValueSource?) {
        this.viewModel = viewModel
    }

    override fun clear() {
        super.clear()

        viewModel?.value?.removeObserver(selectionObserver)
        viewModel = null
    }

    override fun attachView(view: View) = super.attachView(view)

    /**
     * With no source set, refreshing does nothing. The observation is bound to the lifecycle
     * owner, so it also ends when that owner is destroyed.
     */
    override fun onRefresh() {
        // Does not call a super refresh, unlike the season name presenter.
        viewModel?.value?.observe(lifecycleOwner, selectionObserver)
    }
}

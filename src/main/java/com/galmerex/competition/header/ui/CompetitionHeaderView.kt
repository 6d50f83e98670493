/*
 * Binds the competition name and the region name to two text views inside the attached root view.
 * setView keeps the root in a ViewHolder. refresh subscribes to the Titles LiveData with the
 * injected lifecycle owner, so text changes arrive only while that owner is active.
 */
package com.galmerex.competition.header.ui

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.competition.header.viewmodel.CompetitionHeaderViewModel
import javax.inject.Inject

class CompetitionHeaderView @Inject constructor(
        private val lifecycleOwner: LifecycleOwner,
        private val accessor: CompetitionHeaderViewModel.Titles
) : ScreenPresenter, BindingView {

    private val viewHelper: ViewHolder = ViewHolder()

    /**
     * Each call registers two more observers, so calling refresh several times makes every later
     * update set the text once per call.
     */
    override fun refresh() {
        super.refresh()

        // The text view is looked up on every emission; if no view is set or the id is not found,
        // that value is skipped.
        accessor.competitionName.observe(lifecycleOwner) { competitionName ->
            getView()?.findViewById<AppCompatTextView>(ViewIds.competitionNameTV)?.text = competitionName
        }

        accessor.regionName.observe(lifecycleOwner){ competitionRegionName ->
            getView()?.findViewById<AppCompatTextView>(ViewIds.competitionRegionNameTV)?.text = competitionRegionName
        }
    }

    override fun setView(view: View) {
        viewHelper.setView(view)
    }

    override fun getView(): View? {
        return viewHelper.getView()
    }

}

/*
 * Forwards taps on a match item to its MatchDetailsActions. Assigning data also sets it on a
 * lazily created MatchItemClickPresenter. attachView shares the view with that presenter, and
 * onLoad installs the click listener.
 */
package com.galmerex.matchitem.presentation

import android.view.View
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.match.overview.presenter.MatchItemClickPresenter
import com.galmerex.match.detail.data.MatchDetailsViewModel.MatchDetailsActions
import com.galmerex.ui.view.match.matchItem.MatchItemOverviewView

class MatchItemReactor : ContentPresenter, BindingView {

    var data: MatchDetailsActions? = null

        set(value) {
            field = value
            presenter.viewModel = value
        }

    private val presenter by lazy { MatchItemClickPresenter() }

    private val viewHelper = ViewHolder()
    override fun getView(): View = viewHelper.view!!

    override fun setView(view: View) {
        viewHelper.view = view
    }


    override fun clear() {
        // Both the presenter and data are cleared, and the data setter nulls the presenter's view
        // model.
        presenter.clear()
        data = null
    }

    override fun attachView(view: View) {
        super.attachView(view)
        presenter.attachView(view)
    }

    override fun onLoad() {
        view.findViewById<MatchItemOverviewView>(ViewIds.contentView)?.setOnClickListener {
            // data is read at tap time, so after clear the listener stays installed but does
            // nothing.
            data?.onSelectTeam()
        }
    }
}

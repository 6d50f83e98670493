/*
 * Opens the competition screen on its Stats tab whenever the title source emits a non-null string.
 * onRefresh registers the observer under the given lifecycle owner. clear removes it and drops the
 * view model, so a later onRefresh does nothing until a new view model is set.
 */
package com.galmerex.match.overview.presenter

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.feature.competition.activity.CompetitionActivity
import com.galmerex.match.detail.di.MatchHeaderViewModel
import com.galmerex.tablefilter.model.TableTab

class CompetitionLinkPresenter(
        private val lifecycleOwner: LifecycleOwner,
        private val context: Context
): SimplePresenter {

    var viewModel: MatchHeaderViewModel.TitleSource? = null

    override fun attachView(view: View) {
        super.attachView(view)
    }

    override fun clear() {
        viewModel?.title?.removeObserver(linkObserver)
        viewModel = null
    }

    override fun onRefresh() {
        // LiveData ignores a repeat observe with the same owner and observer, so repeated
        // refreshes don't add launches. A value it already holds is delivered once the owner is
        // started.
        viewModel?.title?.observe(lifecycleOwner, linkObserver)
    }

    private val linkObserver = Observer<String> {
        it?.let {
            context.startActivity(CompetitionActivity.createIntent(context, it, TableTab.Stats))
        }
    }
}

/*
 * Opens the match details screen when a match item's events emit a team id. onRefresh subscribes
 * to teamIdChannel with lifecycleOwner, and each non-null id becomes an intent that the stored
 * context starts. clear detaches the CompetitionLinkPresenter, removes the pending observer and
 * nulls data, which also nulls the presenter's view model.
 */
package com.galmerex.matchitem.presentation

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.feature.matchDetails.activity.MatchDetailsActivity
import com.galmerex.match.overview.presenter.CompetitionLinkPresenter
import com.galmerex.match.detail.data.MatchDetailsViewModel.MatchDetailsEvents

class MatchItemRouter(private val lifecycleOwner: LifecycleOwner, private val context: Context) : SimplePresenter {

    var data: MatchDetailsEvents? = null
        set(value) {
            field = value
            router.viewModel = value
        }

    private val router by lazy {
        CompetitionLinkPresenter(lifecycleOwner, context)
    }

    override fun attachView(view: View) {
        super.attachView(view)
        router.attachView(view)
    }

    override fun clear() {
        router.clear()
        // A fresh Observer is created on every onRefresh and no reference is kept, so removal goes
        // through removePendingObserver instead of removeObserver.
        data?.teamIdChannel?.removePendingObserver()
        data = null
    }

    override fun onRefresh() {
        data?.teamIdChannel?.observe(lifecycleOwner, Observer {
            openMatchDetails(it)
        })
    }

    private fun openMatchDetails(id: String?) {
        // A null id ends the call without starting anything.
        val safeId = id ?: return
        val intent = MatchDetailsActivity.createIntent(context, safeId)
        context.startActivity(intent)
    }
}

/*
 * Implements the split details view model with three inner facets that share the outer ids and
 * repository. Figures are built lazily: the first read of any number triggers the owned split
 * query, and each number is then a mapping of that one cached LiveData. The toolbar facet stores
 * the listener bound by the view, which the create callback uses to show the title.
 */
package com.galmerex.splitDetails.viewModel

import androidx.lifecycle.LiveData
import app.livedata.ext.map
import com.galmerex.R
import com.galmerex.data.model.football.TeamOverview
import com.galmerex.data.model.trading.OwnedShareSplit
import com.galmerex.f.a.title.StringResListener
import java.math.BigDecimal

class SplitDetailsViewModelImpl(private val repository: SplitDetailsRepository) : SplitDetailsViewModel() {

    /**
     * Must be assigned before the first figure is read; reading an unassigned lateinit property
     * throws UninitializedPropertyAccessException.
     */
    override lateinit var teamId: String
    override lateinit var splitId: String
    override val screenCallbacks: ScreenCallbacksImpl = ScreenCallbacksImpl()
    override val figures: SplitFiguresImpl = SplitFiguresImpl()
    override val toolbarHolder: ToolbarHolderImpl = ToolbarHolderImpl()

    inner class ScreenCallbacksImpl : ScreenCallbacks {
        override fun onCreate() {
            // The safe call shows the title only if a toolbar listener was bound before onCreate;
            // otherwise nothing happens.
            toolbarHolder.toolbar?.showResource(R.string.title_activity_split_details_format)
        }
    }

    inner class SplitFiguresImpl : SplitFigures {

        /**
         * The ids are captured on first read; because the lazy value is cached, later changes to
         * teamId or splitId do not trigger a new query.
         */
        override val ownedShareSplit: LiveData<OwnedShareSplit?> by lazy {
            repository.getOwnedShareSplit(teamId, splitId)
        }

        override val teamOverview: LiveData<TeamOverview?> by lazy {
            repository.getTeamOverview(teamId)
        }

        override val preSplitAmount: LiveData<BigDecimal?> by lazy {
            ownedShareSplit.map(PreSplitAmountMapper)
        }

        override val preSplitPrice: LiveData<BigDecimal?> by lazy {
            ownedShareSplit.map(PreSplitPriceMapper)
        }

        override val preSplitValue: LiveData<BigDecimal?> by lazy {
            ownedShareSplit.map(PreSplitValueMapper)
        }

        override val postSplitPrice: LiveData<BigDecimal?> by lazy {
            ownedShareSplit.map(PostSplitPriceMapper)
        }

        override val postSplitAmount: LiveData<BigDecimal?> by lazy {
            ownedShareSplit.map(PostSplitAmountMapper)
        }

        override val postSplitValue: LiveData<BigDecimal?> by lazy {
            ownedShareSplit.map(PostSplitValueMapper)
        }

        override val sharesAmountDiff: LiveData<BigDecimal?> by lazy {
            ownedShareSplit.map(SharesAmountDiffMapper)
        }

        override val balanceAdjustment: LiveData<BigDecimal?> by lazy {
            ownedShareSplit.map(BalanceAdjustmentMapper)
        }
    }

    inner class ToolbarHolderImpl : ToolbarHolder {

        /**
         * Null until bind is called; binding null again detaches the listener.
         */
        var toolbar: StringResListener? = null

        override fun bind(listener: StringResListener?) {
            toolbar = listener
        }
    }
}

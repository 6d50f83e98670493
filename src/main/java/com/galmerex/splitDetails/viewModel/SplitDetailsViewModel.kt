/*
 * Declares the split details view model contract: team and split ids that select the data, plus
 * three facets exposed for injection. SplitFigures holds the raw split and team LiveData together
 * with one LiveData per displayed number, ScreenCallbacks reacts to screen creation, and
 * ToolbarHolder receives the title binding.
 */
package com.galmerex.splitDetails.viewModel

import androidx.lifecycle.LiveData
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.create.CreateListener
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.data.model.football.TeamOverview
import com.galmerex.data.model.trading.OwnedShareSplit
import com.galmerex.f.a.title.MessageBinder
import java.math.BigDecimal

abstract class SplitDetailsViewModel : ScreenViewModel() {

    /**
     * Mutable so the DI module can assign both ids after the instance comes from the provider.
     */
    abstract var teamId: String
    abstract var splitId: String
    abstract val screenCallbacks: ScreenCallbacks
    abstract val figures: SplitFigures
    abstract val toolbarHolder: ToolbarHolder

    interface SplitFigures {

        val ownedShareSplit: LiveData<OwnedShareSplit?>
        val teamOverview: LiveData<TeamOverview?>

        val preSplitAmount: LiveData<BigDecimal?>
        val preSplitPrice: LiveData<BigDecimal?>
        val preSplitValue: LiveData<BigDecimal?>

        val postSplitPrice: LiveData<BigDecimal?>
        val postSplitAmount: LiveData<BigDecimal?>
        val postSplitValue: LiveData<BigDecimal?>

        val sharesAmountDiff: LiveData<BigDecimal?>
        val balanceAdjustment: LiveData<BigDecimal?>
    }

    interface ScreenCallbacks : CreateListener

    interface ToolbarHolder : MessageBinder
}

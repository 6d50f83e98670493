/*
 * Splits the go-to-wallet view model into three parts: events that the UI calls into, signals that
 * the UI observes, and a router that holds the page to refresh. Injection hands out each part on
 * its own, so the button reactor sees only events and the navigator sees only signals.
 */
package com.galmerex.wallet.goToWallet

import app.livedata.single.SingleLiveEvent
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.feature.home.activity.modules.RefreshListener

abstract class GoToWalletViewModel : ScreenViewModel()
{
    //================================================================================
    // Go to wallet Events
    //================================================================================

    interface GoToWalletEvents
    {
        fun onGoToWalletClicked()
    }

    //================================================================================
    // Go to wallet Signals
    //================================================================================

    interface GoToWalletSignals
    {
        // Typed as Void, so it carries no data and only marks that something happened.
        val goToWalletSignal: SingleLiveEvent<Void>
    }

    //================================================================================
    // Go to wallet Router
    //================================================================================

    interface GoToWalletRouter: RefreshListener

    //================================================================================
    // Events, Signals and Router declaration
    //================================================================================

    abstract val events: GoToWalletEvents
    abstract val signals: GoToWalletSignals
    /**
     * Through this interface the router exposes only what RefreshListener declares, so a holder of
     * the base type cannot read the target back.
     */
    abstract val router: GoToWalletRouter
}

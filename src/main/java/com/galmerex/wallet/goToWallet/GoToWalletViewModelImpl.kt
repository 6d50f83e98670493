/*
 * Implements the go-to-wallet view model with inner classes that share the outer instance. A click
 * refreshes whatever target the router holds and then clears the signal. The target stays until
 * the next onRefresh call replaces it.
 */
package com.galmerex.wallet.goToWallet

import app.livedata.single.EventLiveData
import com.galmerex.feature.home.activity.modules.Refreshable

class GoToWalletViewModelImpl: GoToWalletViewModel()
{
    //================================================================================
    // GoToWallet Events
    //================================================================================

    override val events: GoToWalletEventsImpl = GoToWalletEventsImpl()

    inner class GoToWalletEventsImpl: GoToWalletEvents
    {
        override fun onGoToWalletClicked()
        {
            // events is initialized before signals and router, but reading them here works because
            // this runs only on a click, after construction has finished. When no target is set,
            // the refresh is skipped and only the clear runs.
            router.getTarget()?.refresh()
            signals.goToWalletSignal.clear()
        }
    }

    //================================================================================
    // GoToWallet Signals
    //================================================================================

    override val signals: GoToWalletSignalsImpl = GoToWalletSignalsImpl()

    inner class GoToWalletSignalsImpl: GoToWalletSignals
    {
        // Declared as EventLiveData, which is narrower than the interface's SingleLiveEvent; the
        // click handler reaches it through this type because signals is typed as the Impl.
        override val goToWalletSignal: EventLiveData<Void> = EventLiveData()
    }

    //================================================================================
    // GoToWallet Router
    //================================================================================

    override val router: GoToWalletRouterImpl = GoToWalletRouterImpl()
    inner class GoToWalletRouterImpl: GoToWalletRouter
    {
        // Null until onRefresh hands a page; passing null removes the target.
        private var target: Refreshable? = null

        override fun onRefresh(target: Refreshable?)
        {
            this.target = target
        }

        // Visible only on the Impl type. The router field is declared as GoToWalletRouterImpl so
        // that the events class can call this method.
        fun getTarget() = this.target
    }
}

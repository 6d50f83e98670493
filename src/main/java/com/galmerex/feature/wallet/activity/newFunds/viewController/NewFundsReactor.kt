/*
 * Forwards activity lifecycle and new-intent signals for the new-funds screen to a
 * NotificationListener. At construction the reactor adds itself as a lifecycle observer and passes
 * itself to newIntentObservable.accept, so its onCreate and onNewIntent calls reach events.
 */
package com.galmerex.feature.wallet.activity.newFunds.viewController

import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.create.OnCreateObserver
import com.galmerex.callback.Listener
import com.galmerex.ui.dispatch.NewIntentCallback
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.feature.wallet.activity.module.WalletViewModel.NotificationListener
import javax.inject.Inject

class NewFundsReactor @Inject constructor(
        lifecycleOwner: LifecycleOwner,
        newIntentObservable: Listener<NewIntentCallback>,
        private val events: NotificationListener
) : ContentPresenter,
        BindingView by ViewHolder(),
        OnCreateObserver,
        NewIntentCallback {

    init {
        lifecycleOwner.lifecycle.addObserver(this)
        newIntentObservable.accept(this)
    }

    override fun onNewIntent(newIntent: Intent?) {
        // A null intent and an intent without the showNewFundsNotification extra both produce 0,
        // so the listener cannot tell these cases apart from an explicit 0.
        events.onNotificationIdChanged(
                newIntent?.getIntExtra("showNewFundsNotification", 0) ?: 0
        )
    }

    override fun onCreate() {
        events.onCreate()
    }

    // This reactor binds no view listeners.
    override fun onLoad() {}
}

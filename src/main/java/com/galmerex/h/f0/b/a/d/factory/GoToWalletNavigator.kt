/*
 * Turns the go-to-wallet signal of the activity's view model into navigation. Each call to
 * onRefresh observes that signal with the given lifecycle owner, and every value received starts
 * WalletActivity from the injected activity.
 */
package com.galmerex.h.f0.b.a.d.factory

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.feature.wallet.activity.WalletActivity
import com.galmerex.wallet.goToWallet.GoToWalletViewModel
import javax.inject.Inject

class GoToWalletNavigator @Inject constructor(
        private val lifecycleOwner: LifecycleOwner,
        private val flow: GoToWalletViewModel.GoToWalletSignals,
        private val activity: AppCompatActivity

): SimplePresenter
{
    override fun onRefresh()
    {
        flow.goToWalletSignal.observe(lifecycleOwner, Observer {

            val context: Context = activity
            val intent = Intent(context, WalletActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP reuses a WalletActivity that is already in the task: the
            // activities above it are finished, and it receives the intent through onNewIntent
            // instead of being created again.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            context.startActivity(intent)

        })
    }
}

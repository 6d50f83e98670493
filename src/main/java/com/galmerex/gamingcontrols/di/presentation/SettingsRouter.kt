/*
 * Handles navigation from the settings screen by observing each FlowCommands stream and starting
 * the matching feature activity. It uses the host activity as the context and lifecycleOwner to
 * scope the observers.
 */
package com.galmerex.gamingcontrols.di.presentation

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.feature.accountClosure.activity.AccountClosureActivity
import com.galmerex.feature.limits.deposit.activity.DepositLimitsActivity
import com.galmerex.feature.limits.wagering.activity.WageringLimitsActivity
import com.galmerex.feature.selfExclusion.activity.SelfExclusionActivity
import com.galmerex.gamingcontrols.di.FlowViewModel
import javax.inject.Inject

class SettingsRouter @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: FlowViewModel.FlowCommands,
    private val activity: AppCompatActivity
) : SimplePresenter {

    /**
     * Each onRefresh() call adds another observer to all four streams, so repeated refreshes can
     * attach several observers to one stream.
     */
    override fun onRefresh() {

        flow.depositLimitsFlow.observe(lifecycleOwner, Observer {
            // CLEAR_TOP with SINGLE_TOP reuses an existing DepositLimitsActivity in the task: it
            // finishes the activities above it and delivers the intent through onNewIntent instead
            // of stacking a second copy. The other three routes use the same flags.
            activity.startActivity(Intent(activity, DepositLimitsActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
        })

        flow.wageringLimitsFlow.observe(lifecycleOwner, Observer {
            activity.startActivity(Intent(activity, WageringLimitsActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
        })

        flow.selfExclusionFlow.observe(lifecycleOwner, Observer {
            activity.startActivity(Intent(activity, SelfExclusionActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
        })

        flow.accountClosureFlow.observe(lifecycleOwner, Observer {
            activity.startActivity(Intent(activity, AccountClosureActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
        })
    }
}

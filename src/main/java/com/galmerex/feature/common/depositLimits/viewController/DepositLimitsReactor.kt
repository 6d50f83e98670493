/*
 * Presenter for the deposit-limits view. It forwards lifecycle resume to the posting listener, and
 * once loaded it makes the set-limits button report posting completion.
 */
package com.galmerex.feature.common.depositLimits.viewController

import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.galmerex.ViewIds
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.resume.OnResumeObserver
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.di.api.PostingBaseViewModel
import javax.inject.Inject

class DepositLimitsReactor @Inject constructor(
    lifecycleOwner: LifecycleOwner,
    private val events: PostingBaseViewModel.PostingListener
): ContentPresenter, BindingView by ViewHolder(),
    OnResumeObserver
{
    init {
        // Registers in init, so each instance observes the lifecycle from construction onward.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onResume() {
        events.onResume()
    }

    override fun onLoad() {
        // Needs a bound containerView that holds the setLimitsBtn TextView; otherwise the !!
        // throws.
        containerView?.findViewById<TextView>(ViewIds.setLimitsBtn)!!.setOnClickListener {
            events.onPostingComplete()
        }
    }
}

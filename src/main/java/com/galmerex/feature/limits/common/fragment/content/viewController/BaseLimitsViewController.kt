/*
 * Subscribes to six content events of a limits flow and turns each into a subclass hook, a dialog
 * dismissal or a jump to the contact support screen. Subclasses supply the three abstract hooks
 * and may set the shared dialog field, which the error and disable events close. onRefresh
 * registers every observer against the given lifecycle owner.
 */
package com.galmerex.feature.limits.common.fragment.content.viewController

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.feature.contactSupport.activity.ContactSupportActivity
import com.galmerex.dialog.builder.InfoDialog
import com.galmerex.di.limits.fragment.api.ContentViewModel.ContentEvents

/**
 * Routes limit flow events to the dialog, the contact support screen and the subclass hooks.
 */
abstract class BaseLimitsViewController(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: ContentEvents,
    private val activity: AppCompatActivity
) : SimplePresenter {

    /**
     * Subclasses assign this; the error and disable events dismiss it only when it is non-null,
     * and nothing here sets it back to null.
     */
    protected var dialog: InfoDialog? = null

    override fun clear() {
        super.clear()
    }

    abstract fun showLimitsSetDialog()
    abstract fun onRequestCancelled()
    abstract fun onFlowDismissed()

    override fun attachView(view: View) = super.attachView(view)

    override fun onRefresh() {
        // Save and cancel events both show the limits-set dialog.
        flow.saveEvent.observe(lifecycleOwner, Observer { showLimitsSetDialog() })
        flow.confirmEvent.observe(lifecycleOwner, Observer {
            Intent(activity, ContactSupportActivity::class.java)
                .apply {
                    // CLEAR_TOP with SINGLE_TOP reuses a support activity already in the task and
                    // drops the activities above it, instead of stacking a new instance.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
                .also { activity.startActivity(it) }
        })
        // Done routes to onRequestCancelled, not to a dialog.
        flow.doneEvent.observe(lifecycleOwner, Observer { onRequestCancelled() })
        // The dialog is dismissed before onFlowDismissed runs, so the hook never sees it still
        // showing.
        flow.errorEvent.observe(lifecycleOwner, Observer {
            dialog?.dismiss()
            onFlowDismissed()
        })
        flow.disableEvent.observe(lifecycleOwner, Observer { dialog?.dismiss() })
        flow.cancelEvent.observe(lifecycleOwner, Observer { showLimitsSetDialog() })
    }
}

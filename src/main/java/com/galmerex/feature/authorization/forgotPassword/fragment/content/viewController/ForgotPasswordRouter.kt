/*
 * Turns navigation events from NavigationEvents into dialogs and email intents. onRefresh observes
 * three events against the lifecycle owner. Success shows an email-sent dialog, retry shows a
 * too-many-attempts dialog, and back starts an email with the forgot-password support subject.
 * Both dialogs go into one field so their close buttons can dismiss the current dialog.
 */
package com.galmerex.feature.authorization.forgotPassword.fragment.content.viewController

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.forgotpassword.content.viewmodel.ContentViewModel.NavigationEvents
import com.galmerex.dialog.builder.InfoDialog
import com.galmerex.extensions.startEmail
import com.galmerex.extensions.openEmailApp
import com.galmerex.extensions.show
import javax.inject.Inject

class ForgotPasswordRouter @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val activity: AppCompatActivity,
    private val flow: NavigationEvents
) : SimplePresenter {

    /**
     * The close callbacks read this field when clicked, not when built, so they act on the most
     * recently created dialog.
     */
    private var dialog: InfoDialog? = null

    override fun clear() = super.clear()

    override fun attachView(view: View) = super.attachView(view)

    override fun onRefresh() {
        // The observers are registered against lifecycleOwner, so delivery follows that owner's
        // lifecycle.
        flow.successEvent.observe(lifecycleOwner, Observer { showEmailSentDialog() })
        flow.retryEvent.observe(lifecycleOwner, Observer { showTooManyAttemptsDialog() })
        flow.backEvent.observe(lifecycleOwner, Observer { activity.startEmail(subjectRes = R.string.support_email_content_forgot_password) })
    }

    private fun showEmailSentDialog() {
        dialog = InfoDialog.create {
            titleRes = R.string.title_dialog_reset_email_sent
            titleColorRes = R.color.title_text
            descriptionRes = R.string.desc_dialog_reset_email_sent
            logoDrawableRes = R.drawable.ic_lock
            positiveButtonTextRes = R.string.button_close
            positiveButtonCallback = { dialog?.dismiss() }
            negativeButtonTextRes = R.string.button_go_to_email
            // Go-to-email opens the mail app without dismissing the dialog.
            negativeButtonCallback = { activity.openEmailApp() }
        }
        dialog?.let { it.show(activity, InfoDialog.TAG) }
    }

    private fun showTooManyAttemptsDialog() {
        dialog = InfoDialog.create {
            descriptionRes = R.string.desc_dialog_a_reset_email_has_been_sent_3_times
            positiveButtonTextRes = R.string.button_close
            positiveButtonCallback = { dialog?.dismiss() }
            negativeButtonTextRes = R.string.button_contact_support
            // Contact support uses the same support email subject as the back event.
            negativeButtonCallback = { activity.startEmail(subjectRes = R.string.support_email_content_forgot_password) }
        }
        dialog?.let { it.show(activity, InfoDialog.TAG) }
    }
}

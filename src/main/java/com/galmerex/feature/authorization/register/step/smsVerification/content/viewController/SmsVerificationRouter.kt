/*
 * Maps each LiveData on the view model's Events to a navigation step or dialog, with observers
 * registered in onRefresh. errorText starts the verify-email screen with the value as the address
 * and finishes the activity. navigateBack shows the code-resent dialog, and navigateToNext opens
 * an email to support. credentialsError replaces the fragments with CredentialsFragment, and
 * showKeyboard shows the blocked dialog. Both dialogs share one field and one tag.
 */
package com.galmerex.feature.authorization.register.step.smsVerification.content.viewController

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.h.d.d.a.credentials.CredentialsFragment
import com.galmerex.feature.authorization.register.step.smsVerification.content.viewController.repository.SmsVerificationViewModel
import com.galmerex.feature.authorization.verifyEmail.activity.VerifyEmailActivity
import com.galmerex.feature.authorization.verifyEmail.activity.VerifyEmailScreenConfig
import com.galmerex.dialog.builder.InfoDialog
import com.galmerex.extensions.replaceFragmentAndClearBackStack
import com.galmerex.extensions.show
import com.galmerex.extensions.startEmail
import javax.inject.Inject

class SmsVerificationRouter @Inject internal constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: SmsVerificationViewModel.Events,
    private val fragment: Fragment,
    private val activity: AppCompatActivity
) : SimplePresenter {

    /**
     * Holds the most recently created dialog of either kind; each dismiss callback dismisses
     * whatever this field holds when the button is pressed.
     */
    private var dialog: InfoDialog? = null

    override fun clear() {
        super.clear()
    }

    override fun attachView(view: View) {
        super.attachView(view)
    }

    override fun onRefresh() {
        // Null values are ignored; any non-null string is treated as the email address.
        flow.errorText.observe(lifecycleOwner, Observer {
            it?.let {
                startVerifyEmail(it)
            }
        })

        // Fires on every emission, including null, because the value is never read.
        flow.navigateBack.observe(lifecycleOwner, Observer {
            showResentDialogInstance()
        })

        flow.navigateToNext.observe(lifecycleOwner, Observer {
            activity.startEmail(subjectRes = R.string.support_email_content_sms_verification_not_received)
        })

        flow.credentialsError.observe(lifecycleOwner, Observer {
            showErrorDialog()
        })

        flow.showKeyboard.observe(lifecycleOwner, Observer {
            showBlockedDialogInstance()
        })
    }

    private fun startVerifyEmail(email: String) {
        fragment.startActivity(
            VerifyEmailActivity.createIntent(activity, VerifyEmailScreenConfig(
                R.drawable.ic_envelope,
                R.string.desc_info_verify_your_email___,
                email
            )))
        // Finishing after starting the new activity removes this screen from the back stack.
        activity.finish()
    }

    private fun showErrorDialog() {
        // Clears the back stack before showing the credentials fragment, so back does not lead to
        // this step.
        activity.supportFragmentManager.replaceFragmentAndClearBackStack(
            CredentialsFragment.newInstance())
    }

    private fun showResentDialogInstance() {
        dialog = InfoDialog.create {
            descriptionRes = R.string.desc_dialog_verification_code_resent
            positiveButtonTextRes = R.string.button_close
            positiveButtonCallback = {
                dialog?.dismiss()
            }
        }
        // Shown under InfoDialog.TAG, the same tag used by the blocked dialog.
        dialog?.show(activity, fragment, InfoDialog.TAG)
    }

    private fun showBlockedDialogInstance() {
        // Overwrites the reference to any earlier resent dialog, after which that dialog's close
        // button dismisses this one instead.
        dialog = InfoDialog.create {
            titleRes = R.string.title_dialog_oops
            descriptionRes = R.string.desc_dialog_verification_code_blocked
            logoDrawableRes = R.drawable.ic_elimination
            positiveButtonTextRes = R.string.button_close
            positiveButtonCallback = {
                dialog?.dismiss()
            }
        }
        dialog?.show(activity, fragment, InfoDialog.TAG)
    }

}

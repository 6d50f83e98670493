/*
 * Turns the login content's event streams into navigation: each LiveData from the injected
 * ContentContract.ContentActions gets an observer that starts an activity, shows an InfoDialog or
 * forwards a result to StatusNavigator. Nothing is observed until onRefresh runs, which registers
 * both observer groups against the injected lifecycle owner. Screens open either normally, with
 * clear-top and single-top flags, or through startActivityAndClearStack. The four dialog builders
 * share one dialog field, which their button callbacks read to dismiss themselves.
 */
package com.galmerex.feature.authorization.login.fragment.content.viewController

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.app.service.factory.StatusNavigator
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.auth.login.ContentContract
import com.galmerex.data.model.ConfigurePinStatus
import com.galmerex.dialog.builder.InfoDialog
import com.galmerex.extensions.show
import com.galmerex.extensions.startActivityAndClearStack
import com.galmerex.feature.authentication.configureFingerprint.activity.ConfigureFingerprintActivity
import com.galmerex.feature.authentication.configurePin.activity.ConfigurePinActivity
import com.galmerex.feature.authentication.fingerprint.activity.FingerprintActivity
import com.galmerex.feature.authentication.pin.activity.PinActivity
import com.galmerex.feature.authorization.forgotPassword.activity.ForgotPasswordActivity
import com.galmerex.feature.authorization.register.activity.RegisterActivity
import com.galmerex.feature.authorization.register.activity.flow.RegisterStep
import com.galmerex.feature.authorization.verifyEmail.activity.VerifyEmailActivity
import com.galmerex.feature.authorization.verifyEmail.activity.VerifyEmailScreenConfig
import com.galmerex.feature.common.info.activity.ActivityConfig
import com.galmerex.feature.common.info.activity.InfoActivity
import com.galmerex.feature.contactSupport.activity.ContactSupportActivity
import com.galmerex.feature.home.activity.HomeActivity
import com.galmerex.helpers.DefaultTabHolder
import javax.inject.Inject

class LoginContentNavigator @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val activity: AppCompatActivity,
    private val flow: ContentContract.ContentActions,
    private val fragment: Fragment,
    private val statusFlow: StatusNavigator
) : SimplePresenter {

    /**
     * Last InfoDialog built by any show method; button callbacks read this field when pressed, so
     * they dismiss whatever dialog it refers to at that moment.
     */
    private var dialog: InfoDialog? = null

    private fun openHome() {
        // The stack is cleared, so back from home does not return to login.
        val intent = HomeActivity.createIntent(activity, DefaultTabHolder.INSTANCE.defaultTab, launchedFromLogin = true)
        activity.startActivityAndClearStack(intent)
    }

    private fun openRegister() {
        // Registration starts at the CREDENTIALS step, and login stays on the back stack beneath
        // it.
        activity.startActivity(RegisterActivity.createIntent(activity, RegisterStep.CREDENTIALS))
    }

    private fun openEmailApp() {
        // ACTION_MAIN with CATEGORY_APP_EMAIL targets the device's email app, and NEW_TASK lets it
        // open in its own task rather than in this one.
        val emailAppIntent = Intent(Intent.ACTION_MAIN)
        emailAppIntent.addCategory(Intent.CATEGORY_APP_EMAIL)
        emailAppIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // The email intent is not started here; it goes to the info screen as secondaryIntent,
        // with the desc_missing_email_client string as secondaryRequest.
        val config = ActivityConfig(titleRes = R.string.error_verification_failed,
                logoRes = R.drawable.ic_id_not_verified,
                descriptionRes = R.string.desc_info_verification_failed,
                buttonTextRes = R.string.button_check_your_mail,
                secondaryIntent = emailAppIntent,
                secondaryRequest = activity.getString(R.string.desc_missing_email_client)
        )

        activity.startActivity(InfoActivity.newIntent(activity, config))
    }

    /**
     * Events map to screens by the observer bodies below, not by their names: back opens
     * registration, skip opens the email info screen, and continue, retry, fingerprint and help
     * each show a different account dialog.
     */
    private fun observeFlowEvents() {
        // The fetched value is passed on as the email address for the verify-email screen.
        flow.onTokenFetched().observe(lifecycleOwner, Observer { openVerifyEmail(it) })
        flow.onBackClick().observe(lifecycleOwner, Observer { openRegister() })
        flow.onContinueClick().observe(lifecycleOwner, Observer { showAccountClosedDialog() })
        flow.onSkipClick().observe(lifecycleOwner, Observer { openEmailApp() })
        flow.onRetryClick().observe(lifecycleOwner, Observer { showAccountBlockedDialog() })
        flow.onFingerprintClick().observe(lifecycleOwner, Observer { showAccountDisabledDialog() })
        flow.onHelpClick().observe(lifecycleOwner, Observer { showFailedLoginDialog() })


        // Results are not handled here; each one is passed with the activity to
        // StatusNavigator.handleStatus.
        flow.onResultReceived().observe(lifecycleOwner, Observer { statusFlow.handleStatus(activity, it) })
    }

    /**
     * Observers are bound to lifecycleOwner: LiveData delivers to them only while it is at least
     * started and removes them when it is destroyed.
     */
    private fun observeNavigationEvents() {
        flow.onPinClick().observe(lifecycleOwner, Observer { openHome() })
        // CLEAR_TOP with SINGLE_TOP reuses a ForgotPasswordActivity already in the task, finishing
        // screens above it, instead of stacking a second one.
        flow.onSignInClick().observe(lifecycleOwner, Observer { activity.apply { startActivity(Intent(activity, ForgotPasswordActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP } )}})
        flow.onLogoutClick().observe(lifecycleOwner, Observer { openConfigurePin() })
        // The forgot event opens fingerprint setup and the register event opens the fingerprint
        // screen, both clearing the stack as openHome does.
        flow.onForgotClick().observe(lifecycleOwner, Observer { activity.startActivityAndClearStack(Intent(activity, ConfigureFingerprintActivity::class.java)) })
        flow.onRegisterClick().observe(lifecycleOwner, Observer { activity.startActivityAndClearStack(Intent(activity, FingerprintActivity::class.java)) })
        flow.onCloseClick().observe(lifecycleOwner, Observer {
            // No "login with" button: this PIN screen is opened from login itself.
            activity.startActivityAndClearStack(PinActivity.createIntent(activity, false)) })
    }

    /**
     * Blocked-account dialog: contact support dismisses first and then opens
     * ContactSupportActivity with clear-top and single-top, while close only dismisses.
     */
    private fun showAccountBlockedDialog() {
        dialog = InfoDialog.create {
            titleRes = R.string.title_dialog_account_blocked
            descriptionRes = R.string.desc_dialog_account_blocked
            logoDrawableRes = R.drawable.ic_elimination
            positiveButtonTextRes = R.string.button_contact_support
            negativeButtonTextRes = R.string.button_close
            positiveButtonCallback = {
                dialog?.dismiss()
                activity.apply { startActivity(Intent(activity, ContactSupportActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP } )}
            }
            negativeButtonCallback = { dialog?.dismiss() }
        }
        // The dialog is shown under InfoDialog.TAG, and every dialog here uses that same
        // tag.
        dialog?.let { it.show(activity, fragment, InfoDialog.TAG) }
    }

    /**
     * Closed-account dialog has a single close button and no negative button, so it offers no
     * route to support.
     */
    private fun showAccountClosedDialog() {
        dialog = InfoDialog.create {
            titleRes = R.string.title_dialog_account_closed
            descriptionRes = R.string.desc_dialog_account_closed
            logoDrawableRes = R.drawable.ic_elimination
            positiveButtonTextRes = R.string.button_close
            positiveButtonCallback = { dialog?.dismiss() }
        }
        dialog?.let { it.show(activity, fragment, InfoDialog.TAG) }
    }

    /**
     * No titleRes is set here, unlike the other dialogs; reset dismisses and then opens
     * ForgotPasswordActivity, reusing any instance already in the task.
     */
    private fun showFailedLoginDialog() {
        dialog = InfoDialog.create {
            descriptionRes = R.string.desc_dialog_failed_login_three_times
            logoDrawableRes = R.drawable.ic_elimination
            positiveButtonTextRes = R.string.button_reset
            negativeButtonTextRes = R.string.button_close
            positiveButtonCallback = {
                dialog?.dismiss()
                activity.apply { startActivity(Intent(activity, ForgotPasswordActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP } )}
            }
            negativeButtonCallback = { dialog?.dismiss() }
        }
        dialog?.let { it.show(activity, fragment, InfoDialog.TAG) }
    }

    /**
     * Same buttons and support route as the blocked-account dialog; only the title and description
     * differ.
     */
    private fun showAccountDisabledDialog() {
        dialog = InfoDialog.create {
            titleRes = R.string.title_dialog_account_disabled
            descriptionRes = R.string.desc_dialog_account_disabled
            logoDrawableRes = R.drawable.ic_elimination
            positiveButtonTextRes = R.string.button_contact_support
            negativeButtonTextRes = R.string.button_close
            positiveButtonCallback = {
                dialog?.dismiss()
                activity.apply { startActivity(Intent(activity, ContactSupportActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP } )}
            }
            negativeButtonCallback = { dialog?.dismiss() }
        }
        dialog?.let { it.show(activity, fragment, InfoDialog.TAG) }
    }

    /**
     * Starts PIN setup with FIRST_LOGIN status and clears the stack, so login is not left beneath
     * it.
     */
    private fun openConfigurePin() {
        val intent = ConfigurePinActivity(activity, ConfigurePinStatus.FIRST_LOGIN)
        activity.startActivityAndClearStack(intent)
    }

    /**
     * The verify-email screen config takes, by position, an envelope-error icon, a not-verified
     * description and the email from onTokenFetched.
     */
    private fun openVerifyEmail(email: String) {
        val screenConfig = VerifyEmailScreenConfig(
            R.drawable.ic_envelope_error,
            R.string.desc_info_email_not_verified___,
            email
        )
        activity.startActivity(VerifyEmailActivity.createIntent(activity, screenConfig))
    }

    /**
     * Registers every observer; each call adds a fresh set, so calling it twice would run each
     * handler twice per event.
     */
    override fun onRefresh() {
        observeNavigationEvents()
        observeFlowEvents()
    }
}

/*
 * Turns home event streams into screen actions: opening activities, opening web pages in a
 * browser, and showing or dismissing a logout confirmation dialog. onRefresh subscribes to each
 * stream of HomeEvents with lifecycleOwner, and each emission runs one action. Some activity
 * launches and the FAQ page go through a shared Handler and start 160 ms after the event. The
 * dialog field keeps the last dialog shown, so a later event can dismiss it.
 */
package com.galmerex.feature.home.activity.presentation

import android.content.Intent
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.dialog.builder.InfoDialog
import com.galmerex.feature.authorization.login.activity.LoginActivity
import com.galmerex.feature.contactSupport.activity.ContactSupportActivity
import com.galmerex.feature.gamingControls.activity.GamingControlsActivity
import com.galmerex.feature.home.activity.viewmodel2.HomeViewModel.HomeEvents
import com.galmerex.feature.knowledgeBase.activity.KnowledgeBaseActivity
import com.galmerex.feature.profile.settings.activity.SettingsActivity
import com.galmerex.feature.wallet.activity.WalletActivity
import com.galmerex.extensions.show
import com.galmerex.extensions.startActivityAndClearStack
import com.galmerex.extensions.startAppUpdateActivity
import com.galmerex.extensions.startWebBrowserWithAnalytics
import javax.inject.Inject

class HomeRouter @Inject constructor(
        private val lifecycleOwner: LifecycleOwner,
        private val flow: HomeEvents,
        private val activity: AppCompatActivity
) : SimplePresenter {

    /**
     * Keeps the latest logout dialog so the cancel button and the login event can dismiss it; it
     * stays null until the first logout prompt.
     */
    private var dialog: InfoDialog? = null
    /**
     * Uses the Looper of the thread that builds this router, so posted starts run on that thread.
     */
    private val handler = Handler()

    private fun showLogoutDialog() {
        dialog = InfoDialog.create {
            titleRes = R.string.title_dialog_log_out
            descriptionRes = R.string.desc_dialog_confirm_logout
            logoDrawableRes = R.drawable.ic_confirm_log_out
            positiveButtonTextRes = R.string.button_log_out
            // Confirming the logout only calls refreshData on the event flow; the screen changes
            // when a later event arrives.
            positiveButtonCallback = { flow.refreshData() }
            negativeButtonTextRes = R.string.button_cancel
            // The dialog is read through the field because the builder block runs before the field
            // is assigned.
            negativeButtonCallback = { dialog?.dismiss() }
        }
        dialog?.show(activity, InfoDialog.TAG)
    }

    /**
     * Every delayed launch waits 160 ms; a pending post still runs if the activity is finishing in
     * the meantime.
     */
    private fun startDelayed(intent: Intent) {
        handler.postDelayed({ activity.startActivity(intent) }, 160)
    }

    private fun launch(activityClass: Class<*>) {
        val nextActivityIntent = Intent(activity, activityClass)
        startDelayed(nextActivityIntent)
    }

    private fun openFaq() {
        handler.postDelayed({
            activity.startWebBrowserWithAnalytics(FAQ_URL)
        }, 160)
    }

    /**
     * Each call registers a new observer on every stream. LiveData removes them when
     * lifecycleOwner is destroyed.
     */
    override fun onRefresh() {
        // Opens WalletActivity at once. Because of CLEAR_TOP with SINGLE_TOP, an existing instance
        // in the task has the activities above it finished and receives the intent itself instead
        // of being recreated.
        flow.onPageShown().observe(lifecycleOwner) {
            with(activity) {
                startActivity(Intent(this, WalletActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                })
            }
        }
        flow.onRefreshed().observe(lifecycleOwner) {
            launch(GamingControlsActivity::class.java)
        }
        flow.onWalletClicked().observe(lifecycleOwner) {
            launch(KnowledgeBaseActivity::class.java)
        }
        flow.onTabChanged().observe(lifecycleOwner) {
            openFaq()
        }
        // These three web pages open at once, unlike the FAQ page, which goes through the 160 ms
        // delay.
        flow.onLogoutClicked().observe(lifecycleOwner) {
            activity.startWebBrowserWithAnalytics(RESPONSIBLE_GAMING_URL)
        }
        flow.onSettingsClicked().observe(lifecycleOwner) {
            activity.startWebBrowserWithAnalytics(TERMS_AND_CONDITIONS_URL)
        }
        flow.onMenuOpened().observe(lifecycleOwner) {
            activity.startWebBrowserWithAnalytics(PRIVACY_POLICY_URL)
        }
        flow.onFabClicked().observe(lifecycleOwner) {
            launch(ContactSupportActivity::class.java)
        }
        flow.onProfileClicked().observe(lifecycleOwner) {
            launch(SettingsActivity::class.java)
        }
        flow.onBackPressed().observe(lifecycleOwner) {
            showLogoutDialog()
        }
        // Dismisses any open logout dialog before clearing the stack and starting LoginActivity.
        flow.onNotificationsClicked().observe(lifecycleOwner) {
            dialog?.dismiss()
            activity.startActivityAndClearStack(Intent(activity, LoginActivity::class.java))
        }
        flow.onHelpClicked().observe(lifecycleOwner) {
            activity.startAppUpdateActivity()
        }
    }

    /**
     * Fixed pages that the matching events open in the browser with analytics.
     */
    companion object {

        private const val FAQ_URL = "https://portal.example/embedded/faq"
        private const val RESPONSIBLE_GAMING_URL = "https://portal.example/embedded/responsible-gaming"
        private const val TERMS_AND_CONDITIONS_URL = "https://portal.example/embedded/terms-and-conditions"
        private const val PRIVACY_POLICY_URL = "https://portal.example/embedded/privacy-policy"
    }
}

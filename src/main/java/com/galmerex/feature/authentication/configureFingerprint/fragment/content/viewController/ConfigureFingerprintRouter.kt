/*
 * Turns navigation events from the fingerprint events view model into activity launches. onRefresh
 * subscribes to three LiveData streams bound to the lifecycle owner. A settings event opens the
 * system security settings, and a cancel event starts the home screen with the stack cleared. A
 * configure event opens an info screen confirming fingerprint login, with the home intent as its
 * secondary intent. Each observer ignores the emitted value and reacts only to its arrival.
 */
package com.galmerex.feature.authentication.configureFingerprint.fragment.content.viewController

import android.content.Intent
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.extensions.startActivityAndClearStack
import com.galmerex.extensions.withClearStack
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.feature.common.info.activity.ActivityConfig
import com.galmerex.feature.common.info.activity.InfoActivity
import com.galmerex.feature.home.activity.HomeActivity
import com.galmerex.authentication.biometric.di.FingerprintViewModel.FingerprintEventsViewModel
import com.galmerex.helpers.DefaultTabHolder
import javax.inject.Inject

class ConfigureFingerprintRouter @Inject constructor(

        private val lifecycleOwner: LifecycleOwner,

        private val flow: FingerprintEventsViewModel,

        private val activity: AppCompatActivity

) : SimplePresenter {

    override fun onRefresh() {
        observeFingerprintEnabled()
        observeHomeNavigation()
        observeSecuritySettings()
    }

    /**
     * Builds a fresh home intent on each call, opening the default tab and marked by
     * withClearStack.
     */
    private fun createHomeIntent() = HomeActivity.createIntent(activity, DefaultTabHolder.INSTANCE.defaultTab).withClearStack()

    private fun observeSecuritySettings() {
        flow.getSettingsEvent().observe(lifecycleOwner, Observer {
            activity.startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
        })
    }

    private fun observeHomeNavigation() {
        flow.getCancelEvent().observe(lifecycleOwner, Observer {
            activity.startActivityAndClearStack(createHomeIntent())
        })
    }

    private fun observeFingerprintEnabled() {
        flow.getConfigureEvent().observe(lifecycleOwner, Observer {
            // The home intent is built here and handed to the info screen config rather than
            // launched now.
            showFingerprintEnabledInfo(createHomeIntent())
        })
    }

    private fun showFingerprintEnabledInfo(intent: Intent) {
        // Title, logo, description and button text are fixed resources, so only the secondary
        // intent varies between calls.
        val config = ActivityConfig(
                titleRes = R.string.title_login_with_fingerprint_enabled,
                logoRes = R.drawable.ic_touch_id,
                descriptionRes = R.string.desc_login_with_fingerprint_enabled,
                buttonTextRes = R.string.button_continue_text,
                secondaryIntent = intent
        )
        // The stack is cleared on launch.
        val infoIntent = InfoActivity.newIntent(activity, config, true, true)
        activity.startActivityAndClearStack(infoIntent)
    }
}

/*
 * Turns the signals of ConfigurePinVM.ConfigurePinSignals into navigation on the host activity,
 * with onRefresh registering all five observers against the injected lifecycle owner. Cancel and
 * success both pass through an InfoActivity success screen whose secondary intent leads on to home
 * or fingerprint setup. Two other signals jump straight to those screens with the back stack
 * cleared. Auth confirmation instead hands a result back to the caller and finishes the activity.
 */
package com.galmerex.feature.authentication.configurePin.fragment.content.viewController

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.data.model.authentication.AuthConfirmationData
import com.galmerex.extensions.startActivityAndClearStack
import com.galmerex.feature.authentication.configureFingerprint.activity.ConfigureFingerprintActivity
import com.galmerex.feature.authentication.configurePin.fragment.content.ConfigurePinVM
import com.galmerex.feature.common.info.activity.ActivityConfig
import com.galmerex.feature.common.info.activity.InfoActivity
import com.galmerex.feature.home.activity.HomeActivity
import com.galmerex.helpers.DefaultTabHolder
import javax.inject.Inject

class ConfigurePinRouter @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: ConfigurePinVM.ConfigurePinSignals,
    private val activity: AppCompatActivity,
    fragment: Fragment
): SimplePresenter {

    /**
     * Reads the default tab from the DefaultTabHolder singleton each time a home intent is built.
     */
    private fun createHomeIntent(): Intent = HomeActivity.createIntent(activity, DefaultTabHolder.INSTANCE.defaultTab)

    private fun launchIntent(intent: Intent) {
        // The target intent is not started here; it is passed as secondaryIntent in the config of
        // the info screen, which is started with the back stack cleared.
        val activityConfig = ActivityConfig(
            logoRes = R.drawable.ic_success,
            titleRes = R.string.title_login_with_pin_enabled,
            descriptionRes = R.string.desc_login_with_pin_enabled,
            buttonTextRes = R.string.button_continue_text,
            secondaryIntent = intent
        )

        activity.startActivityAndClearStack(InfoActivity.newIntent(activity, activityConfig, true, true))
    }

    private fun observeAuthResult() {
        flow.authConfirmedSignal.observe(lifecycleOwner, Observer<AuthConfirmationData?> {
            // The confirmation data, which may be null, goes back under the AUTH_DATA key;
            // setResult runs before finish so the caller receives it.
            activity.setResult(Activity.RESULT_OK, Intent().putExtra("AUTH_DATA", it))
            activity.finish()
        })
    }

    private fun observeNavigation() {
        flow.showCancelledSignal.observe (lifecycleOwner,
            Observer {
                launchIntent(intent = createHomeIntent())
            }
        )

        flow.showSuccessSignal.observe(lifecycleOwner,
            Observer {
                val intent = Intent(activity, ConfigureFingerprintActivity::class.java)
                launchIntent(intent = intent)
            }
        )
    }

    private fun observeFingerprintFlow() {
        flow.navigateHomeSignal.observe(lifecycleOwner,
            Observer {
                // Unlike showSuccessSignal, this opens fingerprint setup directly, without the
                // info screen.
                activity.startActivityAndClearStack(Intent(activity, ConfigureFingerprintActivity::class.java))
            }
        )
    }

    private fun observeHomeNavigation() {
        flow.showPinMismatchSignal.observe(lifecycleOwner,
            Observer {
                // Goes home directly, skipping the info screen that showCancelledSignal shows
                // first.
                activity.startActivityAndClearStack(createHomeIntent())
            }
        )
    }

    override fun onRefresh() {
        observeHomeNavigation()
        observeFingerprintFlow()
        observeNavigation()
        observeAuthResult()
    }
}

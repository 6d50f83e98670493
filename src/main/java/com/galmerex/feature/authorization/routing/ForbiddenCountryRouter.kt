/*
 * Sends the user to an access-denied notice whenever the injected event source emits. onRefresh
 * subscribes to the event LiveData, bound to the activity's lifecycle. Each emission builds an
 * info-screen configuration whose secondary action opens an email app. That screen is then
 * launched on top of a freshly cleared login task.
 */
package com.galmerex.feature.authorization.routing

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.feature.authorization.login.activity.LoginActivity
import com.galmerex.feature.common.info.activity.ActivityConfig
import com.galmerex.feature.common.info.activity.InfoActivity
import com.galmerex.viewmodel.modules.PostingViewModel
import javax.inject.Inject

class ForbiddenCountryRouter @Inject constructor(
    private val activity: AppCompatActivity,
    private val flow: PostingViewModel.EventSource
) : SimplePresenter {

    /**
     * The event value is ignored, so any emission triggers the redirect.
     */
    override fun onRefresh() {
        // React to user flow events
        flow.getEvents().observe(activity, Observer { showAccessDenied() })
    }

    private fun showAccessDenied() {
        // Opens an email app in a new task. The info screen gets this as its secondary action,
        // together with the missing-email-client text.
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_APP_EMAIL)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        val infoConfig = ActivityConfig(
            logoRes = R.drawable.ic_exclamation,
            titleRes = R.string.title_info_access_denied,
            descriptionRes = R.string.desc_info_forbidden_country,
            buttonTextRes = R.string.button_contact_support,
            secondaryIntent = intent,
            secondaryRequest = activity.getString(R.string.desc_missing_email_client)
        )

        val loginIntent = Intent(activity, LoginActivity::class.java)
        loginIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK

        val infoIntent = InfoActivity.newIntent(activity, infoConfig)

        // The login intent's CLEAR_TASK flag wipes the existing task, so login becomes the root
        // and the info screen opens above it. Leaving the notice therefore lands on login.
        activity.startActivities(arrayOf(loginIntent, infoIntent))
    }
}

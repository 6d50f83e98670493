/*
 * On each refresh, subscribes to logout events and, for every event, starts LauncherActivity while
 * clearing the back stack. The observer is bound to the activity's lifecycle, so events are
 * delivered only while it is active, and the observer is removed when the activity is destroyed.
 */
package com.galmerex.launcher.routing

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.feature.launcher.activity.LauncherActivity
import com.galmerex.account.LogoutViewModel
import com.galmerex.extensions.startActivityAndClearStack
import javax.inject.Inject

class LauncherRouter @Inject constructor(private val activity: AppCompatActivity, private val flow: LogoutViewModel.LogoutEvents): SimplePresenter {

    override fun onRefresh() {
        flow.eventsLiveData.observe(activity, Observer {
            activity.startActivityAndClearStack(Intent(activity, LauncherActivity::class.java))
        })
    }

}

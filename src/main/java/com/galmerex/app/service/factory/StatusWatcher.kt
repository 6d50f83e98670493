/*
 * Ties status checks to the attached activity. attach observes the config's statusCheckRequired
 * LiveData for any activity except LauncherActivity. Each emission runs checkStatus through the IO
 * scope, then passes the result to StatusNavigator on the main dispatcher. detach removes the
 * observer and drops the activity reference.
 */
package com.galmerex.app.service.factory

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.galmerex.config.ConfigLiveData
import com.galmerex.feature.launcher.activity.LauncherActivity
import com.galmerex.helpers.CoroutineLaunchUtils.runOn
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class StatusWatcher @Inject constructor(
        private val configProvider: ConfigLiveData,
        private val statusFlow: StatusNavigator,
        private val interactor: StatusInteractor
) {
    private var activity: AppCompatActivity? = null
    private val ioScope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val mainScope = CoroutineScope(Dispatchers.Main)

    fun attach(activity: AppCompatActivity) {
        this@StatusWatcher.activity = activity
        if (activity !is LauncherActivity) {
            // Observing with the activity as LifecycleOwner delivers values only while it is
            // started.
            configProvider.statusCheckRequired.observe(activity, statusObserver)
        }
    }

    fun detach() {
        configProvider.statusCheckRequired.removeObserver(statusObserver)
        activity = null
    }

    private val statusObserver = Observer<Boolean?> {
        mainScope.launch {
            // The activity is captured before the network call, so the result goes to the activity
            // attached when the check began.
            val currentActivity = activity
            val status = runOn(ioScope) { interactor.checkStatus() }
            statusFlow.handleStatus(currentActivity, status)
        }
    }
}

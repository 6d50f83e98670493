/*
 * Start saves the latest version from the optional update data and opens the download address in a
 * fresh task. Stop saves the same version and finishes the activity. Destroy resets the status
 * navigator.
 */
package com.galmerex.status.presentation

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.galmerex.app.service.factory.StatusNavigator
import com.galmerex.version.check.UpdateChecker
import com.galmerex.helpers.ApkDownloads

class OptionalUpdatePresenter(
    private val activity: AppCompatActivity,
    private val statusFlow: StatusNavigator,
    private val controller: UpdateChecker,
    private val type: UpdateStatus.OptionalUpdate
) : InfoPresenter {

    // presenter
    override fun start() {
        // If data or its latest value is null, nothing is saved and no error occurs.
        type.data?.latest?.let(controller::saveAppVersion)

        Intent(Intent.ACTION_VIEW)
            .apply {
                data = Uri.parse(ApkDownloads.getDownloadUrl())
                // CLEAR_TASK only works together with NEW_TASK; it clears the target task before
                // the viewer starts.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }.let(activity::startActivity)

    }

    override fun stop() {
        type.data?.latest?.let(controller::saveAppVersion)
        activity.finish()
    }

    override fun onDestroy() {
        statusFlow.reset()
    }
}

/*
 * For the shutdown state, start does nothing and stop opens the download address through an
 * ACTION_VIEW intent in a fresh, cleared task. Destroy resets the status navigator.
 */
package com.galmerex.status.presentation

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.galmerex.app.service.factory.StatusNavigator
import com.galmerex.helpers.ApkDownloads

internal class ShutdownPresenter(
    private val activity: AppCompatActivity,
    private val statusFlow: StatusNavigator
) : InfoPresenter {

    // presenter
    override fun start() {}
    override fun stop() {
        Intent(Intent.ACTION_VIEW)
            .apply {
                data = Uri.parse(ApkDownloads.getDownloadUrl())
                // The NEW_TASK flag lets the viewer open in its own task, and CLEAR_TASK empties
                // that task first.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }.let(activity::startActivity)
    }

    override fun onDestroy() {
        statusFlow.reset()
    }
}

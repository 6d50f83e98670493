/*
 * Turns an AppStatus into navigation. Maintenance and required-update statuses replace the task
 * with a blocking InfoActivity. An optional update opens InfoActivity on top of the given
 * activity. Any other status clears the state and restarts from LauncherActivity if a blocking
 * screen was up. Three flags on this singleton record which screen is showing, so repeated status
 * reports do not reopen it. reset clears those flags without navigating.
 */
package com.galmerex.app.service.factory

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.galmerex.R
import com.galmerex.status.presentation.UpdateStatus
import com.galmerex.version.check.UpdateChecker
import com.galmerex.startup.status.AppStatus
import com.galmerex.feature.common.info.activity.ActivityConfig
import com.galmerex.feature.common.info.activity.InfoActivity
import com.galmerex.feature.common.info.activity.LayoutMode
import com.galmerex.feature.launcher.activity.LauncherActivity
import com.galmerex.extensions.startActivityAndClearStack
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StatusNavigator @Inject constructor(private val context: Context, private val controller: UpdateChecker) {

    /**
     * Set while the maintenance screen is up. It stops the screen from reopening, and a following
     * normal status then restarts the launcher.
     */
    private var maintenanceShown = false
    /**
     * Set while the required-update screen is up. It stops repeats and, like maintenance, makes a
     * following normal status restart the launcher.
     */
    private var updateRequiredShown = false
    /**
     * Set once the optional-update prompt has been shown. The required-update screen also sets it,
     * so the prompt cannot appear over that screen.
     */
    private var optionalUpdateShown = false

    /**
     * A null status takes the else branch. The activity is used only for the optional update,
     * because the blocking screens start from the injected context.
     */
    fun handleStatus(activity: AppCompatActivity?, status: AppStatus?) {
        when (status) {
            is AppStatus.MaintenanceShutdown -> showMaintenance(status)
            is AppStatus.RequiredUpdate -> showUpdateRequired()
            is AppStatus.OptionalUpdate -> showOptionalUpdate(activity, status)
            else -> {
                // Restart from the launcher if a blocking screen was shown before
                val shouldRestart = maintenanceShown || updateRequiredShown
                // Clearing all three flags means the next maintenance, required or optional status
                // will show its screen again.
                maintenanceShown = false
                updateRequiredShown = false
                optionalUpdateShown = false
                if (shouldRestart) {
                    launchLauncher()
                }
            }
        }
    }

    private fun launchLauncher() {
        startActivityClearTask(Intent(context, LauncherActivity::class.java))
    }

    private fun startActivityClearTask(intent: Intent) {
        // NEW_TASK is required when starting from a non-activity Context. Combined with
        // CLEAR_TASK, it wipes the existing task so the launcher becomes its root.
        intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }

    private fun showMaintenance(status: AppStatus.MaintenanceShutdown) {
        if (!maintenanceShown) {
            val fallbackMessage = status.data?.helperText ?: context.getString(R.string.default_maintenance_description)

            // Zero, negative or missing minutes become null, so no time text is added. For
            // example, 1 picks the singular string and 15 the plural.
            val minutes = status.data?.timeInMinutes?.toLong()?.takeIf { it > 0 }
            val timeFormat = when (minutes) {
                null -> ""
                1L -> context.getString(R.string.maintenenance_format_minute, minutes)
                else -> context.getString(R.string.maintenenance_format_minutes, minutes)
            }

            // With no time, the message still ends with the two newlines after the helper text.
            val message = "$fallbackMessage\n\n$timeFormat"

            val config = ActivityConfig(
                backgroundColor = R.color.turquoise_very_dark,
                titleColor = R.color.white,
                titleString = status.data?.infoText ?: context.getString(R.string.label_apologies),
                descriptionColor = R.color.white,
                description = message,
                imageRes = R.drawable.maintenance_shutdown,
                logoRes = R.drawable.ic_galmerex_full_logo,
                closeDisabled = true,
                status = UpdateStatus.MaintenanceShutdown(status.data)
            )

            // Maintenance clears the other two flags, so a required update arriving next still
            // shows its own screen.
            maintenanceShown = true
            updateRequiredShown = false
            optionalUpdateShown = false
            context.startActivityAndClearStack(InfoActivity.newIntent(context, config, true, true))
        }
    }

    private fun showUpdateRequired() {
        if (!updateRequiredShown) {
            val config = ActivityConfig(
                backgroundColor = R.color.turquoise_very_dark,
                titleColor = R.color.white,
                titleRes = R.string.title_info_update_required,
                descriptionColor = R.color.white,
                descriptionRes = R.string.desc_info_update_required___,
                imageRes = R.drawable.update_required,
                logoRes = R.drawable.ic_galmerex_full_logo,
                buttonTextRes = R.string.title_activity_download_android_app,
                closeDisabled = true,
                status = UpdateStatus.Closed
            )

            // All three flags are set. While this screen is up, later maintenance or optional
            // statuses are ignored, and only a normal status clears them and restarts the
            // launcher.
            maintenanceShown = true
            updateRequiredShown = true
            optionalUpdateShown = true
            context.startActivityAndClearStack(InfoActivity.newIntent(context, config, true, true))
        }
    }

    private fun showOptionalUpdate(activity: AppCompatActivity?, status: AppStatus.OptionalUpdate) {
        // Without a latest version name, nothing happens and the flags stay unchanged.
        val newVersionName = status.data?.latest ?: return
        // The prompt appears once until the flags are cleared, and only when needsUpdate accepts
        // the latest version name.
        if (!optionalUpdateShown && controller.needsUpdate(newVersionName)) {

            val config = ActivityConfig(
                backgroundColor = R.color.white,
                buttonTextColor = R.color.gray_dark,
                secondButtonTextColor = R.color.white,
                logoRes = R.drawable.ic_galmerex_full_logo_dark,
                imageRes = R.drawable.optional_update,
                titleRes = R.string.title_optional_update,
                buttonTextRes = R.string.button_skip,
                secondButtonTextRes = R.string.button_update,
                buttonBackgroundRes = R.drawable.optional_update_skip_button,
                secondButtonBackgroundRes = R.drawable.optional_update_update_button,
                layoutMode = LayoutMode.HORIZONTAL,
                closeDisabled = true,
                status = UpdateStatus.OptionalUpdate(status.data)
            )

            // Clearing the blocking flags means a later normal status will not restart the
            // launcher.
            maintenanceShown = false
            updateRequiredShown = false
            optionalUpdateShown = true
            val intent = InfoActivity.newIntent(context, config, true, true)
            // Unlike the blocking screens, this opens over the current activity without clearing
            // the task. With a null activity nothing starts, but optionalUpdateShown stays true.
            activity?.startActivity(intent)
        }
    }

    /**
     * The next status of each kind will show its screen again, and a following normal status will
     * not restart the launcher.
     */
    fun reset() {
        maintenanceShown = false
        updateRequiredShown = false
        optionalUpdateShown = false
    }
}

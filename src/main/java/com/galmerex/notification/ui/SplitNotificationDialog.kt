/*
 * Builds the split-share InfoDialog with a title, a description, a logo and two buttons, marks it
 * cancelable, shows it on the receiving activity under InfoDialog.TAG, and returns it for the
 * caller to track or dismiss.
 */
package com.galmerex.notification.ui

import androidx.appcompat.app.AppCompatActivity
import com.galmerex.R
import com.galmerex.dialog.builder.InfoDialog
import com.galmerex.extensions.show

/**
 * Shows the split share dialog; both buttons dismiss it before running their callback.
 */
fun AppCompatActivity.showSplitNotificationDialog(
    onAccept: (() -> Unit)?,
    onDecline: (() -> Unit)?
): InfoDialog {
    // Declared before creation so the button lambdas can capture it; by the time a button is
    // pressed, it holds the created dialog.
    var dialog: InfoDialog? = null
    dialog = InfoDialog.create {
        titleRes = R.string.title_dialog_split_share
        titleColorRes = R.color.title_text
        descriptionRes = R.string.desc_dialog_split_share
        logoDrawableRes = R.drawable.ic_split
        positiveButtonTextRes = R.string.button_view_notifications
        positiveButtonCallback = {
            dialog?.dismiss()
            onAccept?.invoke()
        }
        negativeButtonTextRes = R.string.button_close
        negativeButtonCallback = {
            dialog?.dismiss()
            onDecline?.invoke()
        }
    }.apply { isCancelable = true }
    dialog.show(this, InfoDialog.TAG)
    return dialog
}

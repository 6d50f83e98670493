package com.galmerex.notification.ui

import androidx.appcompat.app.AppCompatActivity
import com.galmerex.R
import com.galmerex.dialog.builder.InfoDialogFragment
import com.galmerex.utils.extensions.showDialog

/**
 * Shows the split share dialog; both buttons dismiss it before running their callback.
 */
fun AppCompatActivity.showSplitNotificationDialog(
    onAccept: (() -> Unit)?,
    onDecline: (() -> Unit)?
): InfoDialogFragment {
    // Declared before creation so the button callbacks can refer to the dialog they belong to.
    var dialog: InfoDialogFragment? = null
    dialog = InfoDialogFragment.create {
        setTitleRes(R.string.title_dialog_split_share)
        setTitleColorRes(R.color.title_text)
        setDescriptionRes(R.string.desc_dialog_split_share)
        setLogoDrawableRes(R.drawable.ic_split)
        setPositiveButtonTextRes(R.string.button_view_notifications)
        setPositiveButtonCallback {
            // Dismissing before the callback means the dialog is already closed when the callback
            // opens a new screen or sends ids.
            dialog?.dismiss()
            onAccept?.invoke()
        }
        setNegativeButtonTextRes(R.string.button_close)
        setNegativeButtonCallback {
            dialog?.dismiss()
            onDecline?.invoke()
        }
    }.apply { isCancelable = true }
    showDialog(dialog, this, InfoDialogFragment.TAG)
    return dialog
}

/*
 * Shows an ErrorMessage as a custom bottom bar. The companion's factory inflates snackbar_view
 * into the parent and wraps it with a content callback that does nothing. makeWithDuration then
 * sets the duration, paints the type bar and label in the message type's color, fills in the text
 * and removes the bar's padding. The type colors are read from resources lazily. Dismissing hides
 * the keyboard through the parent before the base class removes the bar.
 */
package com.galmerex.messages

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback
import com.galmerex.R
import com.galmerex.error.message.ErrorMessage
import com.galmerex.error.message.ErrorMessage.MessageType
import com.galmerex.error.message.ErrorMessage.MessageWithResId
import com.galmerex.error.message.ErrorMessage.MessageWithString
import com.galmerex.extensions.getCompatColor
import com.galmerex.extensions.hideKeyboard
import com.galmerex.extensions.inflater
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.snackbar_view.*

class CustomSnackbar private constructor(
    private val parent: ViewGroup,
    override val containerView: ViewGroup,
    callback: NoOpCallback
) : BaseTransientBottomBar<CustomSnackbar>(parent, containerView, callback), LayoutContainer {

    // Lazy, so each color is read from resources only once, the first time a message of that type
    // is shown.
    private val infoColor: Int by lazy { context.getCompatColor(R.color.snackbar_info) }
    private val successColor: Int by lazy { context.getCompatColor(R.color.snackbar_success) }
    private val warningColor: Int by lazy { context.getCompatColor(R.color.snackbar_warning) }
    private val errorColor: Int by lazy { context.getCompatColor(R.color.snackbar_error) }

    // This when is an exhaustive expression over the enum, so a new MessageType will not compile
    // until it is given a color here.
    private fun colorForType(type: MessageType): Int {
        return when (type) {
            MessageType.INFO -> infoColor
            MessageType.SUCCESS -> successColor
            MessageType.WARNING -> warningColor
            MessageType.ERROR -> errorColor
        }
    }

    // The type is optional: when it is null, the bar and label keep the layout's defaults and only
    // the message text is set.
    private fun applyUiMessage(uiMessage: ErrorMessage) {
        uiMessage.type?.let { applyTypeColor(it); applyTypeLabel(it) }
        applyMessageText(uiMessage)
    }

    // A string message is assigned directly, while a resource id is resolved by the TextView
    // itself.
    private fun applyMessageText(uiMessage: ErrorMessage) {
        when (uiMessage) {
            is MessageWithString -> messageTV.text = uiMessage.message
            is MessageWithResId -> messageTV.setText(uiMessage.messageRes)
        }
    }

    // The label text is the string resource carried by the type itself.
    private fun applyTypeLabel(type: MessageType) {
        messageTypeTV.setText(type.messageRes)
    }

    // The bar background and the label text use the same color, so the two always match.
    private fun applyTypeColor(type: MessageType) {
        val color = colorForType(type)
        messageTypeBarV.setBackgroundColor(color)
        messageTypeTV.setTextColor(color)
    }

    // Hides the keyboard first so that it does not stay open once the bar is gone.
    override fun dismiss() {
        parent.hideKeyboard()
        super.dismiss()
    }

    // The base bar requires a content callback; the empty bodies leave all animation to the base
    // class.
    private class NoOpCallback : ContentViewCallback {
        override fun animateContentIn(delay: Int, duration: Int) {}

        override fun animateContentOut(delay: Int, duration: Int) {}
    }

    companion object {

        /**
         * Inflates with attachToRoot false so that the base bar adds the view to the parent
         * itself; the cast requires the layout root to be a ViewGroup.
         */
        private fun createView(group: ViewGroup): CustomSnackbar {
            val layoutInflater: LayoutInflater = group.context.inflater
            val content: ViewGroup =
                layoutInflater.inflate(R.layout.snackbar_view, group, false) as ViewGroup
            return CustomSnackbar(group, content, NoOpCallback())
        }

        /**
         * For example, a 31-character text gives TRANSPARENT and a 30-character text gives WHITE.
         */
        private fun colorForText(text: String): Int {
            val transparent = Color.TRANSPARENT
            val white = Color.WHITE
            return if (text.length > 30) transparent else white
        }

        /**
         * A null context or a resource id of 0 returns WHITE without reading any string.
         */
        private fun Context?.colorFromStringRes(@StringRes stringResId: Int): Int {
            return if (this != null && stringResId != 0) {
                colorForText(getString(stringResId))
            } else {
                Color.WHITE
            }
        }

        /**
         * A null string becomes "", whose length is 0, so it yields WHITE.
         */
        private fun ViewGroup.resolveMessageColor(uiMessage: ErrorMessage): Int {
            return when (uiMessage) {
                is MessageWithResId -> context.colorFromStringRes(uiMessage.messageRes)
                is MessageWithString -> colorForText(uiMessage.message.orEmpty())
            }
        }

        fun make(parent: ViewGroup, uiMessage: ErrorMessage): CustomSnackbar {
            // run makes the parent the receiver of resolveMessageColor, so its context is the one
            // used to read resource strings.
            return parent.run {
                makeWithDuration(parent, uiMessage, resolveMessageColor(uiMessage))
            }
        }

        /**
         * Setting the duration, then the content, then the zero padding means the custom layout
         * fills the whole bar.
         */
        fun makeWithDuration(parent: ViewGroup, uiMessage: ErrorMessage, duration: Int): CustomSnackbar {
            return createView(parent).apply {
                setDuration(duration)
                applyUiMessage(uiMessage)
                view.setPadding(0, 0, 0, 0)
            }
        }
    }
}

/*
 * Shows a resource-backed string that can toggle between a short and an expanded version, with an
 * optional inline tooltip icon. setText stores the content, resets to collapsed and builds a
 * Spannable through buildText, which formats the chosen string via resolveText and appends a
 * clickable toggle label. The shared expanded flag picks the string, its format arguments and its
 * tooltip. Tapping the icon fills and shows the one TooltipWindow, and a coroutine timer dismisses
 * it later.
 */
package com.galmerex.ui.view

import android.app.Activity
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import com.galmerex.R
import com.galmerex.messages.callback.Callback
import com.galmerex.common.extensions.SpanUtils
import com.galmerex.extensions.getCompatColor
import com.galmerex.extensions.hideKeyboard
import com.galmerex.ui.view.tooltip.TooltipWindow
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ExpandableTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val scope = MainScope()
    private val tooltipLazy = lazy { TooltipWindow(context, "") }
    private val tooltipWindow: TooltipWindow by tooltipLazy
    /**
     * At most one auto-dismiss timer is pending, because each launch cancels the previous one.
     */
    private var dismissJob: Job? = null
    private var expandableText: ExpandableText? = null
    /**
     * Reset to false by setText and flipped by the toggle label.
     */
    private var expanded = false

    private val linkColor = R.color.green

    init {
        // Cancelling the timer on any dismissal stops a stale job from closing a tooltip shown
        // later. Reading tooltipWindow here creates the lazy window during construction.
        tooltipWindow.setOnDismissListener(object : PopupWindow.OnDismissListener {
            override fun onDismiss() {
                dismissJob?.cancel()
            }
        })

        // ClickableSpans only receive taps when a link movement method is set.
        movementMethod = LinkMovementMethod.getInstance()
    }

    private fun launchDismissTimer() {
        dismissJob?.cancel()
        dismissJob = scope.launch {
            delay(Timeouts.getDefaultTimeout())
            tooltipWindow.dismiss()
        }
    }

    /**
     * The label appears only when an expanded string exists. Otherwise an empty label follows the
     * space and the toggle span covers zero characters.
     */
    private fun buildText(text: ExpandableText?): Spannable {
        val clickableSpan = SpanUtils.createClickableSpan(
                object : Callback {
                    override fun onDone() {
                        expanded = !expanded
                        setText(buildText(text))
                    }
                },
                context.getCompatColor(linkColor)
        )

        val expandTextResId = if (text?.getExpandedText() != null) {
            if (expanded) R.string.label_show_less else R.string.label_read_more
        } else {
            0
        }
        val showMoreText = if (expandTextResId != 0) context.getString(expandTextResId) else ""
        val actualTextResId = if (expanded) text?.getExpandedText() else text?.getShortText()

        return if (actualTextResId != null) {
            val markdownText = resolveText(actualTextResId)
            SpannableStringBuilder(markdownText).apply {
                append(" $showMoreText")
                // The span covers only the trailing label. For example, a 30-character text plus a
                // space and a 9-character label has length 40, so the span runs from 31 to 40.
                setSpan(
                        clickableSpan,
                        length - showMoreText.length,
                        length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } else {
            SpannableString("")
        }
    }

    private fun resolveText(actualTextResId: Int): Spannable {
        val textArgs = if (expanded) expandableText?.getExpandedTextArgs() else expandableText?.getShortTextArgs()
        val resolvedText = resources.getString(actualTextResId, *(textArgs ?: emptyArray()))
        // The marker becomes a single space, and the icon span and its click span both cover that
        // one character at the first marker's index. For example, "Fee #tooltip due" becomes "Fee
        // due" with spans on 4..5. Every marker is replaced, but only the first one gets spans.
        val tooltipIndex = resolvedText.indexOf("#tooltip")

        val spannableText = if (tooltipIndex < 0) {
            SpannableString(resolvedText)
        } else {
            SpannableString(resolvedText.replace("#tooltip", " ")).apply {
                val tooltipSpan = TooltipIconSpan(context, R.drawable.ic_tooltip_payments)
                val tooltipClickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // A tap while the tooltip is showing does nothing and does not restart the
                        // timer.
                        if (!tooltipWindow.isShowing) {
                            // A null tooltip id falls back to the empty_string resource.
                            val tooltipText = if (expanded) {
                                expandableText?.getExpandedTextTooltip()
                            } else {
                                expandableText?.getShortTextTooltip()
                            }

                            // Populate tooltip and show it
                            tooltipWindow.setTooltipText(resources.getString(tooltipText ?: R.string.empty_string))
                            showTooltip(context, this@apply, tooltipSpan)

                            // Launch dismiss timer
                            launchDismissTimer()
                        }
                    }
                }

                setSpan(
                        tooltipSpan,
                        tooltipIndex,
                        tooltipIndex + 1,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                setSpan(
                        tooltipClickableSpan,
                        tooltipIndex,
                        tooltipIndex + 1,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }

        return spannableText
    }

    /**
     * In an Activity the keyboard is hidden and the window is anchored to the icon span 300 ms
     * later. Any other context anchors the window to the whole view at once.
     */
    private fun showTooltip(context: Context, span: SpannableString, tooltipSpan: Any) {
        if (context is Activity) {
            context.hideKeyboard()
            handler.postDelayed(
                    { tooltipWindow.showSpanAnchored(this, span, tooltipSpan) },
                    300L
            )
        } else {
            tooltipWindow.showAnchoredTo(this)
        }
    }

    /**
     * Overloads TextView.setText by parameter type and always starts collapsed.
     */
    fun setText(expandableText: ExpandableText?) {
        this.expandableText = expandableText
        expanded = false
        setText(buildText(expandableText))
    }
}

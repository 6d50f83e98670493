/*
 * Binds the PIN confirmation view model's outputs to the screen's widgets and styles the
 * forgotten-PIN button. refresh subscribes to the model's live data, bound to lifecycleOwner, so
 * the error hint, continue-button enablement, attempts text, and the PIN field's clearing, focus
 * and keyboard follow the model. onStart recolors part of the button label. Views are found
 * through a per-instance cache keyed by view id.
 */
package com.galmerex.feature.authentication.confirmWithPin.fragment.content.viewController

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.chaos.view.PinView
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.di.confirmwithpin.presenter.PinConfirmViewModel
import com.galmerex.extensions.getCompatColor
import com.galmerex.extensions.hideKeyboard
import com.galmerex.extensions.showError
import com.galmerex.ui.view.HintErrorTextView
import com.galmerex.ui.view.ProgressButton
import app.ui.binding.observeEnabled
import java.util.HashMap
import javax.inject.Inject

class ConfirmWithPinDecorator @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val accessor: PinConfirmViewModel.Actions,
    activity: AppCompatActivity
) : ScreenPresenter, BindingView by ViewHolder() {

    /**
     * Created on first lookup; maps view ids to found views and is never cleared, though a stored
     * null is searched for again on the next call.
     */
    private var viewCache: HashMap<Int, View?>? = null

    override fun refresh() {
        super.refresh()
        accessor.errorResIdLive.observe(lifecycleOwner, Observer {
            findCachedView<HintErrorTextView>(ViewIds.currentPinErrorTV)?.showError(it)
        })
        accessor.visible.observeEnabled(
            lifecycleOwner,
            findCachedView<ProgressButton>(ViewIds.continueBtn)
        )
        accessor.attemptsLive.observe(lifecycleOwner, Observer {
            // A null attempts value leaves the current description text unchanged.
            if (it != null) findCachedView<TextView>(ViewIds.topDescriptionTV)?.setText(it)
        })
        accessor.successEvent.observe(lifecycleOwner, Observer {
            findCachedView<PinView>(ViewIds.pinPV)?.setText("")
        })
        accessor.pinErrorEvent.observe(lifecycleOwner, Observer {
            findCachedView<PinView>(ViewIds.pinPV)?.clearFocus()
        })
        accessor.closeEvent.observe(lifecycleOwner, Observer {
            findCachedView<PinView>(ViewIds.pinPV)?.hideKeyboard()
        })
        accessor.resumeEvent.observe(lifecycleOwner, Observer {
            findCachedView<PinView>(ViewIds.pinPV)?.requestFocus()
        })
    }

    override fun onStart() {
        super.onStart()
        styleForgotPinButton()
    }

    private fun styleForgotPinButton() {
        // Does nothing when no view is bound yet.
        val context: Context? = getView()?.context
        if (context != null) {
            val color = ForegroundColorSpan(context.getCompatColor(R.color.button_secondary_text))
            val fullString = context.getString(R.string.button_forgotten_pin_enter_password_full)
            val string = context.getString(R.string.button_forgotten_pin_enter_password_colorized_part)
            // Case-insensitive search; the colorized part must occur in the full string, otherwise
            // startIndex is -1 and setSpan throws. Example: full "Forgot PIN? Enter password" with
            // part "enter password" gives start 12 and end 26.
            val startIndex = fullString.indexOf(string, 0, true)
            val endIndex = startIndex + string.length
            val spanStr = SpannableString(fullString)
            spanStr.setSpan(color, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            findCachedView<AppCompatButton>(ViewIds.enterPasswordBtn)?.apply {
                // The whole label is drawn in text_dark and the span recolors only the matched
                // range; all-caps is turned off so the label keeps its letter case.
                setTextColor(context.getCompatColor(R.color.text_dark))
                setSupportAllCaps(false)
                text = spanStr
            }
        }
    }

    /**
     * Returns the cached view for viewId, searching the bound view on a miss and storing whatever
     * is found, null included. The cast is unchecked, so a wrong T fails only where the result is
     * used.
     */
    private fun <T : View> findCachedView(@IdRes viewId: Int): T? {
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        var v = cache[viewId]
        if (v == null) {
            v = getView()?.findViewById<T>(viewId)
            cache[viewId] = v
        }
        return v as T?
    }

}

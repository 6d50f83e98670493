/*
 * Turns user input on the fingerprint setup screen into calls on the actions view model. At
 * construction it registers itself as a lifecycle observer, so each resume of the owner is
 * forwarded to events.onResume. onLoad sets click listeners on the action and skip buttons. It
 * also sets editor-action listeners on the current-PIN and confirm-PIN fields, which map the
 * keyboard's Done action to the same call as the action button. Views come from the same cached
 * lookup as the decorator.
 */
package com.galmerex.feature.authentication.configureFingerprint.fragment.content.viewController

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.LifecycleOwner
import com.chaos.view.PinView
import com.galmerex.ViewIds
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.resume.OnResumeObserver
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.authentication.biometric.di.FingerprintViewModel.FingerprintActionsViewModel
import javax.inject.Inject

class ConfigureFingerprintReactor @Inject constructor(
        lifecycleOwner: LifecycleOwner,
        private val events: FingerprintActionsViewModel
) : ContentPresenter,
        BindingView by ViewHolder(),
        OnResumeObserver {

    private var viewCache: HashMap<Int, View?>? = null

    init {
        // Registering in init ties resume callbacks to the owner's lifecycle from construction on,
        // with no separate setup call.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onLoad() {
        (findCachedViewById(ViewIds.actionBtn) as Button?)?.setOnClickListener { events.onActionClick() }
        (findCachedViewById(ViewIds.skipBtn) as AppCompatButton?)?.setOnClickListener { events.onCancelAction() }
        (findCachedViewById(ViewIds.currentPinPV) as PinView?)?.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_DONE) {
                // Done is consumed by returning true; any other action returns false so the field
                // keeps its default handling.
                events.onActionClick()
                true
            } else {
                false
            }
        }
        (findCachedViewById(ViewIds.confirmNewPinPV) as PinView?)?.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_DONE) {
                // Same Done handling as the current-PIN field.
                events.onActionClick()
                true
            } else {
                false
            }
        }
    }

    override fun onResume() {
        events.onResume()
    }

    // Finds views under the held root view, caching them by id.
    fun findCachedViewById(id: Int): View? {
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        var cached = cache[id]
        if (cached == null) {
            // Before a root view is held, every lookup returns null, so onLoad then sets no
            // listeners.
            val root = view ?: return null
            cached = root.findViewById(id)
            cache[id] = cached
        }
        return cached
    }
}

/*
 * Mirrors the Accessor's observable settings state onto the settings fragment's views. refresh
 * subscribes to seven streams with the injected lifecycle owner. Those streams set the visibility,
 * switch state, text colour and label of the fingerprint and PIN controls. Views are found by id
 * through a lazily filled cache, and lookups return null until setView has bound a view.
 */
package com.galmerex.feature.profile.settings.fragment.content.viewController

import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.profile.settings.auth.AuthConfirmationViewModel.Accessor
import com.galmerex.ui.view.SettingsButton
import com.galmerex.extensions.setVisibility
import javax.inject.Inject

class SettingsContentVisibilityReactor @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val accessor: Accessor
) : ScreenPresenter, BindingView {

    private val viewHelper = ViewHolder()

    /**
     * The list is built once, on first use. If that happens before a view is bound, both entries
     * stay null for the life of this object.
     */
    private val dividerViews by lazy {
        listOf(
            findViewCached<View>(ViewIds.divider),
            findViewCached<SettingsButton>(ViewIds.changePinSB)
        )
    }
    private val fingerprintViews by lazy {
        listOf(
            findViewCached<View>(ViewIds.dividerFingerprint),
            findViewCached<TextView>(ViewIds.fingerprintDescTV)
        )
    }

    private var viewCache: HashMap<Int, View?>? = null

    override fun refresh() {
        super.refresh()
        accessor.fingerprintEnabledState.observe(lifecycleOwner, Observer { isAllowed ->
            findViewCached<SettingsButton>(ViewIds.enableFingerprintLoginSB)?.setVisibility(isAllowed, View.GONE, View.GONE)
        })
        // Here and in the other nullable streams below, a null emission is ignored, which leaves
        // the current switch state, colour or label unchanged.
        accessor.showFingerprintOnlyPrompt.observe(lifecycleOwner, Observer { isFingerPrintSettingChecked ->
            isFingerPrintSettingChecked?.let {
                findViewCached<SettingsButton>(ViewIds.enableFingerprintLoginSB)?.setSwitchStatus(it)
            }
        })
        accessor.pinEnabledState.observe(lifecycleOwner, Observer { isPinSettingChecked ->
            isPinSettingChecked?.let {
                findViewCached<SettingsButton>(ViewIds.enablePinLoginSB)?.setSwitchStatus(it)
            }
        })
        accessor.pinEnabled.observe(lifecycleOwner, Observer { isPinSetupAllowed ->
            dividerViews.setVisibility(isPinSetupAllowed, View.GONE, View.GONE)
        })
        accessor.showFingerprintPrompt.observe(lifecycleOwner, Observer { isFingerprintAllowed ->
            fingerprintViews.setVisibility(isFingerprintAllowed, View.GONE, View.GONE)
        })
        accessor.fingerprintTextColor.observe(lifecycleOwner, Observer { color ->
            color?.let {
                findViewCached<SettingsButton>(ViewIds.enableFingerprintLoginSB)?.setTextColor(it)
            }
        })
        accessor.fingerprintLabel.observe(lifecycleOwner, Observer { label ->
            label?.let {
                // Unlike the other lookups, this one uses !!, so the description view must exist
                // in the bound view whenever a label arrives.
                findViewCached<TextView>(ViewIds.fingerprintDescTV)!!.setText(it)
            }
        })
    }

    override fun setView(view: View) {
        viewHelper.setView(view)
    }

    override fun getView() = viewHelper.getView()

    private fun <T : View> findViewCached(@IdRes resId: Int): T? =
        getView()?.let {
            val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
            // getOrPut recomputes keys whose stored value is null, so an id that was not found is
            // looked up again next time. The cast to T is unchecked, so callers must ask for the
            // view's real type.
            cache.getOrPut(resId) { it.findViewById(resId) } as T?
        }
}

/*
 * Binds fingerprint text to the setup screen. On refresh it observes the description and
 * button-text LiveData from the state view model. It sets each non-null string resource on the
 * matching TextView or Button, found through findCachedViewById. That lookup searches under the
 * held root view once per id and reuses the result. If no view is held yet, the lookups return
 * null and the text is not set.
 */
package com.galmerex.feature.authentication.configureFingerprint.fragment.content.viewController

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.authentication.biometric.di.FingerprintViewModel.FingerprintStateViewModel
import javax.inject.Inject

class ConfigureFingerprintDecorator @Inject constructor(
        private val lifecycleOwner: LifecycleOwner,
        private val accessor: FingerprintStateViewModel
) : ScreenPresenter,
        BindingView by ViewHolder() {

    private var viewCache: HashMap<Int, View?>? = null

    override fun refresh() {
        super.refresh()
        accessor.getDescription().observe(lifecycleOwner, Observer {
            // A null value is skipped and leaves the previous text in place; a missing view is
            // skipped the same way by the nullable cast.
            it?.let { textRes -> (findCachedViewById(ViewIds.loginWithFingerprintDescTV) as TextView?)?.setText(textRes) }
        })
        accessor.getButtonText().observe(lifecycleOwner, Observer {
            it?.let { textRes -> (findCachedViewById(ViewIds.actionBtn) as Button?)?.setText(textRes) }
        })
    }

    // Finds views under the held root view, caching them by id.
    fun findCachedViewById(id: Int): View? {
        // The cache map is created lazily on the first lookup.
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        var cached = cache[id]
        // A null entry counts as a miss, so an id that is absent from the layout is searched again
        // on every call.
        if (cached == null) {
            // With no held view it returns null and caches nothing.
            val root = view ?: return null
            cached = root.findViewById(id)
            cache[id] = cached
        }
        return cached
    }
}

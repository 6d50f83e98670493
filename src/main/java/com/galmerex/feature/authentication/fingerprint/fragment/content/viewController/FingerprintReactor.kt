package com.galmerex.feature.authentication.fingerprint.fragment.content.viewController

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.LifecycleOwner
import com.galmerex.ViewIds
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.resume.OnResumeObserver
import com.galmerex.callback.Listener
import com.galmerex.screen.fragment.result.ResultDispatcher
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.di.fingerprint.presenter.FingerprintViewModel
import javax.inject.Inject

/**
 * Forwards user input, resume events and activity results of the fingerprint screen
 * to the [FingerprintViewModel.FingerprintActions].
 *
 * Configurations:
 * * Allows user to use a password instead of fingerprint
 */
class FingerprintReactor @Inject constructor(

    /**
     * Lifecycle this delegate observes
     */
    lifecycleOwner: LifecycleOwner,

    /**
     * Accepts a delegate for handling activity results
     */
    fragmentActivityResultObservable: Listener<ResultDispatcher>,

    /**
     * Receives the user and lifecycle events of the screen
     */
    private val events: FingerprintViewModel.FingerprintActions

) : ContentPresenter, BindingView by ViewHolder(), OnResumeObserver, ResultDispatcher {

    private var viewCache: HashMap<Int, View?>? = null

    init {

        // Allow this delegate to handle the fragment's lifecycle
        lifecycleOwner.lifecycle.addObserver(this)

        // Accept activity results from the fragment
        fragmentActivityResultObservable.accept(this)

    }

    // 60003 is the request code of the device credential confirmation
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Only request code 60003 is handled; any other code or result code falls through and
        // leaves the events untouched.
        when {

            requestCode == 60003 && resultCode == Activity.RESULT_CANCELED -> {
                events.onCancel()
            }

            // A confirmed device credential disables fingerprint login rather than logging in
            // directly.
            requestCode == 60003 && resultCode == Activity.RESULT_OK -> {
                events.disableFingerprint()
            }

        }
        // Returning false leaves the result unconsumed, so other dispatchers still receive it even
        // after 60003 was handled here.
        return false
    }

    /**
     * The button may be missing from the layout; the safe cast and the null check then skip wiring
     * the click listener.
     */
    override fun onLoad() {
        (findViewCached(ViewIds.loginWithBtn) as AppCompatButton?)?.apply {
            setOnClickListener {
                events.onUsePassword()
            }
        }
    }

    override fun onResume() {
        events.onResume()
    }

    /**
     * Lookups are cached per id, so each view is searched in the container only once while it is
     * found.
     */
    fun findViewCached(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        // A null entry means either not cached yet or not found, so a missing view is searched
        // again on every call.
        if (view == null) {
            // Without a bound container nothing can be found, and nothing is cached, so a later
            // call can still succeed.
            val container = containerView ?: return null
            view = container.findViewById(id)
            viewCache!![id] = view
        }
        return view
    }
}

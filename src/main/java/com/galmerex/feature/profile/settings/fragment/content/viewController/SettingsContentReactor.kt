/*
 * Binds the settings fragment's buttons and activity results to the ViewActions handler. The init
 * block registers this reactor for forwarded activity results and as a lifecycle observer.
 * onResume forwards to events, onLoad attaches click listeners to the bound view, and
 * handleActivityResult maps request codes to event calls.
 */
package com.galmerex.feature.profile.settings.fragment.content.viewController

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.annotation.IdRes
import androidx.lifecycle.LifecycleOwner
import com.galmerex.ViewIds
import com.galmerex.callback.Listener
import com.galmerex.screen.fragment.result.ResultDispatcher
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.resume.OnResumeObserver
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.profile.settings.auth.AuthConfirmationViewModel.ViewActions
import com.galmerex.ui.view.SettingsButton
import javax.inject.Inject

class SettingsContentReactor @Inject constructor(
    lifecycleOwner: LifecycleOwner,
    fragmentActivityResultObservable: Listener<ResultDispatcher>,
    private val events: ViewActions
) : ContentPresenter, BindingView, ResultDispatcher, OnResumeObserver {

    private val viewHelper = ViewHolder()

    /**
     * An id-to-view map created on the first lookup and shared by every findCachedView call.
     */
    private var viewCache: HashMap<Int, View?>? = null

    override fun setView(view: View) {
        viewHelper.setView(view)
    }

    override fun getView() = viewHelper.getView()

    init {
        fragmentActivityResultObservable.accept(this)
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onResume() {
        events.onResume()
    }

    /**
     * Each listener is set only if a view is bound and the id is found in it; a missing button is
     * skipped without error.
     */
    override fun onLoad() {
        findCachedView<SettingsButton>(ViewIds.yourDetailsSBtn)?.setOnClickListener {
            events.onPinLocked()
        }
        findCachedView<SettingsButton>(ViewIds.changePasswordSBtn)?.setOnClickListener {
            events.onFingerprintToggleDismissed()
        }
        findCachedView<SettingsButton>(ViewIds.enablePinLoginSB)?.setOnClickListener {
            events.onPinToggled()
        }
        findCachedView<SettingsButton>(ViewIds.changePinSB)?.setOnClickListener {
            events.onPinSetupRequested()
        }
        findCachedView<SettingsButton>(ViewIds.enableFingerprintLoginSB)?.setOnClickListener {
            events.onBiometricToggled()
        }
    }

    /**
     * Only RESULT_OK results for 50001, 60001 or 60002 reach events. For example, 60002 with
     * RESULT_OK passes the intent's auth data to onAuthResult, while 60002 with RESULT_CANCELED
     * does nothing. The method returns false in every case.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        when {
            requestCode.isRequest50001(resultCode) -> events.onPinChangeResult(AuthDataReader.getAuthData(data))
            requestCode.isRequest60001(resultCode) -> events.onPinChangeRequested()
            requestCode.isRequest60002(resultCode) -> events.onAuthResult(AuthDataReader.getAuthData(data))
        }
        return false
    }

    private fun Int.isRequest50001(resultCode: Int) = this == 50001 && resultCode == Activity.RESULT_OK
    private fun Int.isRequest60001(resultCode: Int) = this == 60001 && resultCode == Activity.RESULT_OK
    private fun Int.isRequest60002(resultCode: Int) = this == 60002 && resultCode == Activity.RESULT_OK

    /**
     * Returns null while no view is bound.
     */
    private fun <T : View> findCachedView(@IdRes resId: Int): T? =
        getView()?.let {
            val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
            // Kotlin's getOrPut treats a stored null as absent, so an id that was not found is
            // searched for again on the next call. The cast is unchecked, so a wrong T fails only
            // where the caller uses the view.
            cache.getOrPut(resId) { it.findViewById(resId) } as T?
        }
}

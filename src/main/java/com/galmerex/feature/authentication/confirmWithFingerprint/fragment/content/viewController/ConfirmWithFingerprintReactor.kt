/*
 * Handles the fingerprint confirmation content view: the cancel button finishes the activity, and
 * each lifecycle resume hides the keyboard and then forwards the resume to the view model's
 * events. The reactor registers itself on the lifecycle when it is constructed. Views are looked
 * up through a lazily built per-id cache.
 */
package com.galmerex.feature.authentication.confirmWithFingerprint.fragment.content.viewController

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.LifecycleOwner
import com.galmerex.ViewIds
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.resume.OnResumeObserver
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.feature.authentication.confirmWithFingerprint.fragment.content.ConfirmWithFingerprintVM
import com.galmerex.extensions.hideKeyboard
import javax.inject.Inject

class ConfirmWithFingerprintReactor @Inject constructor(
    lifecycleOwner: LifecycleOwner,
    private val events: ConfirmWithFingerprintVM.Events,
    private val activity: AppCompatActivity
) : ContentPresenter,
    BindingView by ViewHolder(),
    OnResumeObserver {

    // Views already looked up in the container, keyed by id
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Registering in the initializer means resume callbacks start as soon as the reactor is
     * injected, with no separate setup call.
     */
    init { lifecycleOwner.lifecycle.addObserver(this) }

    /**
     * The cast is nullable, so a missing cancel button leaves no listener instead of throwing.
     */
    override fun onLoad() {
        (findCachedViewById(ViewIds.cancelBtn) as AppCompatButton?)?.setOnClickListener {
            activity.finish()
        }
    }

    override fun onResume() {
        activity.hideKeyboard()
        events.onResume()
    }

    /**
     * The cache is created on first use. A null entry is looked up again on every call, so an id
     * that is missing from the container is never remembered as absent. With no container yet, the
     * method returns null and caches nothing.
     */
    fun findCachedViewById(id: Int): View? {
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        var view = cache[id]
        if (view == null) {
            val container = containerView ?: return null
            view = container.findViewById(id)
            cache[id] = view
        }
        return view
    }

}

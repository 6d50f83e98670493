/*
 * Forwards user input and lifecycle resumes from the revoke screen to RevokeViewModel.Actions. The
 * view must be set through setView before onLoad runs. onLoad then binds the two buttons.
 */
package com.galmerex.feature.selfExclusion.fragment.revoke.content.viewController

import android.view.View
import android.widget.Button
import androidx.lifecycle.LifecycleOwner
import com.galmerex.ViewIds
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.resume.OnResumeObserver
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.selfExclusion.revoke.provider.RevokeViewModel
import com.galmerex.ui.view.ProgressButton
import javax.inject.Inject

class RevokeContentReactor @Inject constructor(
    lifecycleOwner: LifecycleOwner,
    private val events: RevokeViewModel.Actions
) : ContentPresenter, BindingView, OnResumeObserver {

    private val viewHolder = ViewHolder()

    /**
     * Throws if no view has been set yet.
     */
    override fun getView(): View = viewHolder.view!!

    init {
        // Registering in init makes onResume fire on every resume of the owner's lifecycle,
        // without any wiring by the caller.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onLoad() {
        // The extend button maps to onCancel and the progress button to onConfirm; the view model
        // decides what each action leads to.
        view.findViewById<Button>(ViewIds.extendSelfExclusionBtn).setOnClickListener { events.onCancel() }
        view.findViewById<ProgressButton>(ViewIds.revokeSelfExclusionPB).setOnClickListener { events.onConfirm() }
    }

    override fun onResume() = events.onResume()

    override fun setView(view: View) {
        viewHolder.view = view
    }
}

/*
 * Connects the self-exclusion content screen's two period buttons and resume events to a
 * SelfExclusionListener. The constructor registers the instance with the given lifecycle. setView
 * must store a view before onLoad runs, because onLoad finds the buttons through getView.
 */
package com.galmerex.feature.selfExclusion.fragment.selfExclusion.content.viewController

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.resume.OnResumeObserver
import com.galmerex.selfexclusion.viewmodel.SelfExclusionViewModel
import com.galmerex.ui.view.SettingsButton
import javax.inject.Inject

class SelfExclusionContentReactor @Inject constructor(lifecycleOwner: LifecycleOwner, private val events: SelfExclusionViewModel.SelfExclusionListener): ContentPresenter, BindingView, OnResumeObserver {

    private val viewHolder = ViewHolder()

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onLoad() {
        // Each button passes only its click on to the listener. If either id is missing from the
        // stored view, findViewById returns null and this line throws.
        view.findViewById<SettingsButton>(ViewIds.definitePeriodSB).setOnClickListener { events.onDefiniteClick() }
        view.findViewById<SettingsButton>(ViewIds.indefinitePeriodSB).setOnClickListener { events.onIndefiniteClick() }
    }

    override fun onResume() {
        events.onResume()
    }

    override fun setView(view: View) { viewHolder.view = view }

    /**
     * Throws a NullPointerException if setView has not been called yet.
     */
    override fun getView(): View = viewHolder.view!!

}

/*
 * Makes the confirm button call the navigator's goBack once content loads, and forwards each
 * resume of the injected lifecycle to the navigator's onResume.
 */
package com.galmerex.feature.selfExclusion.fragment.period.indefinite.content.viewController

import androidx.lifecycle.LifecycleOwner
import com.galmerex.R
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.resume.OnResumeObserver
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.selfExclusion.indefinite.provider.IndefinitePeriodViewModel
import com.galmerex.ui.view.ProgressButton
import javax.inject.Inject

class IndefinitePeriodContentReactor @Inject constructor(
  lifecycleOwner: LifecycleOwner,
  private val events: IndefinitePeriodViewModel.Navigator
) : ContentPresenter, BindingView by ViewHolder(), OnResumeObserver {

  /**
   * Registering in init means onResume is reported from construction onward, with no separate
   * setup call.
   */
  init {
    lifecycleOwner.lifecycle.addObserver(this)
  }

  override fun onLoad() {
    // On this screen a click on confirmSelfExclusionPB only navigates back.
    view.findViewById<ProgressButton>(R.id.confirmSelfExclusionPB).setOnClickListener { events.goBack() }
  }

  override fun onResume() {
    events.onResume()
  }

}

/*
 * Drives the confirmSelfExclusionPB progress button from IndefinitePeriodViewModel.ListState
 * through a ProgressButtonBinder. It forwards attachView and clear to the binder after its own
 * ViewHolder handling.
 */
package com.galmerex.feature.selfExclusion.fragment.period.indefinite.content.viewController

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.di.response.ProgressButtonBinder
import com.galmerex.selfExclusion.indefinite.provider.IndefinitePeriodViewModel
import com.galmerex.ui.view.ProgressButton
import javax.inject.Inject

class IndefinitePeriodContentDecorator @Inject constructor(
  private val lifecycleOwner: LifecycleOwner,
  private val accessor: IndefinitePeriodViewModel.ListState
) : ScreenPresenter, BindingView by ViewHolder() {

  /**
   * Lazy because the binder looks the button up in view, so it is first created inside attachView,
   * after super.attachView.
   */
  private val progressController by lazy {
    ProgressButtonBinder(
      lifecycleOwner,
      accessor,
      view.findViewById<ProgressButton>(R.id.confirmSelfExclusionPB),
      null
    )
  }

  override fun attachView(view: View) {
    super.attachView(view)
    // The binder receives the same root view that the ViewHolder was given.
    progressController.attachView(view)
  }

  override fun clear() {
    super.clear()
    progressController.clear()
  }
}

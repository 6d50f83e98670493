/*
 * Connects the host lifecycle to the view model: it registers itself as an observer when
 * constructed and forwards the create callback to the view model's events, which starts the bonus
 * offer checks.
 */
package com.galmerex.feature.home.activity.bonus.viewController

import androidx.lifecycle.LifecycleOwner
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.create.OnCreateObserver
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.feature.home.activity.bonus.BonusOfferVM
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import javax.inject.Inject

class BonusOfferReactor @Inject constructor(

  private val lifecycleOwner: LifecycleOwner,
  private val events: BonusOfferVM.Events,

 ) : ContentPresenter,
  BindingView by ViewHolder(),
  OnCreateObserver {


  /**
   * There is no content to load; this class only forwards the lifecycle.
   */
  override fun onLoad() {}


  init {
    // Registering in init attaches the observer as soon as injection builds this object, so the
    // create callback can reach it.
    lifecycleOwner.lifecycle.addObserver(this)
  }

  override fun onCreate() {
    events.onCreate()
  }


}

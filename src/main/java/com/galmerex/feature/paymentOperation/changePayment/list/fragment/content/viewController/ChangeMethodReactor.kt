/*
 * Passes lifecycle and new-intent signals on to the injected LifecycleListener. At construction it
 * registers itself with the owner's lifecycle and with the new-intent listener. After that,
 * onCreate and onResume go to events, each new intent becomes an onNotificationChanged call, and
 * onLoad does nothing.
 */
package com.galmerex.feature.paymentOperation.changePayment.list.fragment.content.viewController

import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.create.OnCreateObserver
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.resume.OnResumeObserver
import com.galmerex.callback.Listener
import com.galmerex.ui.dispatch.NewIntentCallback
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.depositmethod.presentation.di.PaymentMethodListView.LifecycleListener
import javax.inject.Inject

class ChangeMethodReactor @Inject constructor(
		lifecycleOwner: LifecycleOwner,
		newIntentObservable: Listener<NewIntentCallback>,
		private val events: LifecycleListener)
	: ContentPresenter,
      BindingView by ViewHolder(),
      OnResumeObserver,
      OnCreateObserver,
      NewIntentCallback {
	
	//region > OVERRIDES
	
	//region > NewIntentCallback
	override fun onNewIntent(newIntent: Intent?) {
		// A null intent or a missing extra both give 0, so an intent with no extra still calls
		// onNotificationChanged(0).
		val position = newIntent?.getIntExtra("NOTIFICATION_RES_ID", 0) ?: 0
		events.onNotificationChanged(position)
	}
	//endregion
	
	//region > PresenterContract
	override fun onLoad() {}
	//endregion
	
	//region > OnCreate/OnResume
	override fun onCreate() = events.onCreate()
	override fun onResume() = events.onResume()
	//endregion
	//endregion
	
	init {
		// Registration runs once, in init, so each injected instance is hooked up without any
		// further call.
		lifecycleOwner.lifecycle.addObserver(this)
		newIntentObservable.accept(this)
	}
}

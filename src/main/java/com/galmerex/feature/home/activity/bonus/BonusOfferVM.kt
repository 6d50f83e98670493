/*
 * Declares the bonus offer view model as three parts that injection hands out separately:
 * lifecycle events from the view, a flow for navigation and dialog requests, and a router binding
 * that is given a page receiver.
 */
package com.galmerex.feature.home.activity.bonus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.create.OnCreateObserver
import com.galmerex.f.a.pageevents.PageEmitter
import com.galmerex.screen.viewmodel.ScreenViewModel
import app.livedata.single.EventLiveData as LiveEvent
import kotlin.Unit

abstract class BonusOfferVM : ScreenViewModel() {

	abstract val router: RouterBinding
	abstract val events: Events
	abstract val flow: Flow

	abstract interface Flow {
		fun openMarkets()
		/**
		 * Event stream the dialog controller observes; each event it delivers shows the bonus
		 * dialog.
		 */
		val dialogRequests: LiveEvent<Unit>
	}

	abstract interface Events : OnCreateObserver {
		@OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
		override fun onCreate()
	}

	abstract interface RouterBinding : PageEmitter

}

/*
 * Implements the bonus view model: on create it runs the offer checks on an IO scope, and on a
 * first login with the offer flag set it records the login and acts on the dialog request stream.
 * The router part keeps the last page receiver emitted to it, so openMarkets can send the markets
 * tab there.
 */
package com.galmerex.feature.home.activity.bonus

import app.livedata.single.EventLiveData
import com.galmerex.f.a.pageevents.PageReceiver
import com.galmerex.ui.view.model.BottomTab
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.Unit

class BonusOfferVMImpl(
	private val repository: BonusOfferRepository,
	private val io: CoroutineScope = CoroutineScope(Dispatchers.IO)

) : BonusOfferVM() {

	override val events: Events = Events()
	override val flow: Flow = Flow()
	override val router: RouterImpl = RouterImpl()


	inner class Events : BonusOfferVM.Events {
		override fun onCreate() {
			// The repository calls, including the suspending flag read, run on the IO dispatcher
			// rather than the caller's thread.
			io.launch {

				// The bonus dialog is requested only once, on the first login while the offer flag is set
				val isRegistered = repository.isRegistered()
				// Because markLoggedIn sets lastLogin, a later create finds a last login and skips
				// this branch.
				if (isRegistered && repository.isFirstLogin()) {
					repository.markLoggedIn()
					flow.dialogRequests.clear()
				}

			}
		}
	}

	inner class Flow : BonusOfferVM.Flow {
		override fun openMarkets() {
			// Does nothing while no receiver has been emitted, since router starts as null.
			router.router?.receive(BottomTab.MARKETS)
		}

		override val dialogRequests = EventLiveData<Unit>()
	}


	inner class RouterImpl : BonusOfferVM.RouterBinding {
		var router: PageReceiver? = null

		override fun emit(receiver: PageReceiver) {
			router = receiver
		}
	}

}

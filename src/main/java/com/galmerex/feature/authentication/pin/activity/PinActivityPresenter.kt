/*
 * Activity-level setup for the PIN screen. On create it fetches the root view once, connects every
 * message dispatcher in messageCommunicators, then hands the same root view to the fragment router
 * list and the message bar decorators. On destroy it clears those two view controllers. The
 * dispatchers are connected in onCreate but are not disconnected in onDestroy.
 */
package com.galmerex.feature.authentication.pin.activity

import com.galmerex.ui.ActivityLifecycle
import com.galmerex.ui.ViewProvider
import com.galmerex.common.bus.Connectable
import com.galmerex.f.a.message.MessageDispatcher
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList
import com.galmerex.messages.decorator.MessageBarDecorators
import javax.inject.Inject

class PinActivityPresenter @Inject constructor(
	private val rootViewController: ViewProvider,
	private val fragmentViewController: FragmentContentRouterList,
	private val messagesViewController: MessageBarDecorators,
	messageCommunicator: MessageDispatcher
) : ActivityLifecycle
{
	// Built from the single injected dispatcher, so the set holds exactly one element.
	val messageCommunicators = setOf<Connectable>(messageCommunicator)

	override fun onCreate()
	{
		val rootView = rootViewController.getView()
		// Dispatchers are connected before either view controller receives the root view.
		messageCommunicators.forEach(Connectable::connect)
		fragmentViewController.attachView(rootView)
		messagesViewController.attachView(rootView)
	}

	override fun onDestroy()
	{
		fragmentViewController.clear()
		messagesViewController.clear()
	}
}

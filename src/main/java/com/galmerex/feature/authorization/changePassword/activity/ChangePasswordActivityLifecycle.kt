/*
 * Sets up and tears down the change-password activity's views. onCreate fetches the root view
 * once, connects the two injected dispatchers, and then hands views to five injected controllers.
 * onDestroy clears those same five controllers. The dispatchers are not disconnected anywhere in
 * this class.
 */
package com.galmerex.feature.authorization.changePassword.activity

import com.galmerex.R
import com.galmerex.ui.ActivityLifecycle
import com.galmerex.ui.ViewProvider
import com.galmerex.common.bus.Connectable
import com.galmerex.f.a.invocation.InvocationDispatcher
import com.galmerex.f.a.message.MessageDispatcher
import com.galmerex.feature.authorization.routing.ForbiddenCountryRouterList
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList
import com.galmerex.messages.decorator.MessageBarDecorators
import com.galmerex.auth.injection.ToolbarComposite
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup
import javax.inject.Inject

class ChangePasswordActivityLifecycle @Inject constructor(
	private val rootViewController: ViewProvider,
	private val toolbarVC: ToolbarComposite,
	private val fragmentVC: FragmentContentRouterList,
	private val messagesVC: MessageBarDecorators,
	private val selfExcludedNotificationVC: ExclusionDecoratorGroup,
	private val forbiddenCountryVC: ForbiddenCountryRouterList,
	messageCommunicator: MessageDispatcher,
	forbiddenCountryCommunicator: InvocationDispatcher
): ActivityLifecycle {
	
	/**
	 * Built from the message and forbidden-country dispatchers. Because it is a Set, one instance
	 * injected for both parameters would be connected only once.
	 */
	val communicators: Set<Connectable> = setOf(
		messageCommunicator,
		forbiddenCountryCommunicator
	)
	
	override fun onCreate() {
		val rootView = rootViewController.getView()
		// The dispatchers are connected before any controller receives a view.
		communicators.forEach { it.connect() }
		// The toolbar controller is the only one given a child view, looked up by R.id.toolbar.
		// The other four each receive the whole root view.
		toolbarVC.attachView(rootView.findViewById(R.id.toolbar))
		fragmentVC.attachView(rootView)
		messagesVC.attachView(rootView)
		selfExcludedNotificationVC.attachView(rootView)
		forbiddenCountryVC.attachView(rootView)
	}
	
	/**
	 * Clears the controllers in the same order they were attached in onCreate.
	 */
	override fun onDestroy() {
		toolbarVC.clear()
		fragmentVC.clear()
		messagesVC.clear()
		selfExcludedNotificationVC.clear()
		forbiddenCountryVC.clear()
	}
}

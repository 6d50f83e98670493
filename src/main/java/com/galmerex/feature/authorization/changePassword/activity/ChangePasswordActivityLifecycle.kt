package com.galmerex.feature.authorization.changePassword.activity

import com.galmerex.R
import com.galmerex.ui.ActivityLifecycle
import com.galmerex.architecture.view.activity.RootViewProvider
import com.galmerex.common.bus.Connectable
import com.galmerex.common.communication.forbiddenCountry.ForbiddenCountryDispatcherContract
import com.galmerex.common.communication.message.MessageDispatcherContract
import com.galmerex.common.viewController.forbiddenCountry.group.ForbiddenCountryRouterListContract
import com.galmerex.common.viewController.fragment.content.FragmentContentRouterListContract
import com.galmerex.common.viewController.messages.group.MessageDecoratorGroupContract
import com.galmerex.common.viewController.toolbar.composite.standard.ToolbarCompositeContract
import com.galmerex.presentation.ui.exclusion.notification.ExclusionDecoratorGroupContract
import javax.inject.Inject

/**
 * Wires the shared screen parts (toolbar, fragment content, messages, exclusion notice,
 * forbidden-country routing) onto the activity's root view.
 */
class ChangePasswordActivityLifecycle @Inject constructor(
	private val rootViewController: RootViewProvider,
	private val toolbarVC: ToolbarCompositeContract,
	private val fragmentVC: FragmentContentRouterListContract,
	private val messagesVC: MessageDecoratorGroupContract,
	private val selfExcludedNotificationVC: ExclusionDecoratorGroupContract,
	private val forbiddenCountryVC: ForbiddenCountryRouterListContract,
	messageCommunicator: MessageDispatcherContract,
	forbiddenCountryCommunicator: ForbiddenCountryDispatcherContract
): ActivityLifecycle {
	
	/**
	 * Both dispatchers are connected in onCreate but nothing here disconnects them in onDestroy.
	 */
	val communicators: Set<Connectable> = setOf(
		messageCommunicator,
		forbiddenCountryCommunicator
	)
	
	override fun onCreate() {
		val rootView = rootViewController.getView()
		// Communicators are connected before any view controller attaches, so dispatches are
		// routed as soon as views subscribe.
		communicators.forEach { it.connect() }
		// The toolbar controller gets only the toolbar view; the others search the whole root view
		// themselves.
		toolbarVC.attachView(rootView.findViewById(R.id.toolbar))
		fragmentVC.attachView(rootView)
		messagesVC.attachView(rootView)
		selfExcludedNotificationVC.attachView(rootView)
		forbiddenCountryVC.attachView(rootView)
	}
	
	/**
	 * Clears each controller attached in onCreate so none keeps a reference to the destroyed
	 * views.
	 */
	override fun onDestroy() {
		toolbarVC.clear()
		fragmentVC.clear()
		messagesVC.clear()
		selfExcludedNotificationVC.clear()
		forbiddenCountryVC.clear()
	}
}

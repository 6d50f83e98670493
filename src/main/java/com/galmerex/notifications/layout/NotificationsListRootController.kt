/*
 * Connects the screen lifecycle to two injected collaborators. The ScreenViewCreator builds the
 * view. Once the view is ready, it is handed to the NotificationsListModule, and that module is
 * cleared when the view is destroyed. The ScreenLifecycle caller sets the order of create, ready
 * and destroy, so attachView always receives a view that onCreateView has already returned.
 */
package com.galmerex.notifications.layout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.screen.fragment.ScreenViewCreator
import com.galmerex.feature.home.fragment.notifications.list.viewController.NotificationsListModule
import javax.inject.Inject

class NotificationsListRootController @Inject constructor(
		private val rootViewController: ScreenViewCreator,
		private val notificationsListVC: NotificationsListModule
) : ScreenLifecycle {

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		return rootViewController.createView(inflater, container)
	}

	override fun onViewReady(view: View) {
		notificationsListVC.attachView(view)
	}

	override fun onDestroyView() {
		notificationsListVC.clear()
	}
}

/*
 * Bundles the change-password content screen's three presenters into one PresenterGroup, so that a
 * caller can attach or clear all of them with a single call. Both overrides only defer to the
 * interface defaults.
 */
package com.galmerex.feature.authorization.changePassword.fragment.content.viewController

import android.view.View
import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

/**
 *	Construct with dependencies,
 *	attach target within [attachView]
 */
class ChangePasswordContentPresenterGroup @Inject constructor(
	decorator: ChangePasswordContentViewController,
	reactor: ChangePasswordContentReactor,
	router: PasswordChangedPresenter
): PresenterGroup {
	
	/**
	 * The order is fixed: the state-binding view controller first, then the input reactor, then
	 * the success/cancel presenter.
	 */
	override val presenters: List<ViewHolderContract> = listOf(decorator, reactor, router)
	
	override fun clear() = super.clear()
	
	override fun attachView(view: View) {
		super.attachView(view)
	}
	
}

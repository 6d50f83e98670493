/*
 * Groups the PIN fragment's reactor, router and view controller as one PresenterGroup.
 */
package com.galmerex.feature.authentication.pin.fragment.content.viewcontroller

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class PinViewControllerList @Inject constructor(
	reactor: PinReactor,
	router: PinRouter,
	decorator: PinViewController
) : PresenterGroup
{
	// List order is reactor, router, then view controller.
	override val presenters: List<ViewHolderContract> = listOf(reactor, router, decorator)
}

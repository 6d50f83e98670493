/*
 * Groups the reactor and the dialog controller as the screen's presenters: the reactor starts the
 * checks and the controller shows the resulting dialog.
 */
package com.galmerex.feature.home.activity.bonus.viewController

import com.galmerex.architecture.viewController.contract.PresenterGroup
import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import javax.inject.Inject

class BonusOfferScreen @Inject constructor(
	reactor : BonusOfferReactor,
	router : BonusOfferController
) : PresenterGroup {

	override val presenters: List<ViewHolderContract> = listOf(reactor, router)

}

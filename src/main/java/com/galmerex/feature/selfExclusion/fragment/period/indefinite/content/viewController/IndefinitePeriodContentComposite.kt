/*
 * Bundles the injected decorator, reactor and router for the indefinite-period content into one
 * PresenterGroup, so they are handled as a single unit.
 */
package com.galmerex.feature.selfExclusion.fragment.period.indefinite.content.viewController

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class IndefinitePeriodContentComposite @Inject constructor(
    decorator: IndefinitePeriodContentDecorator,
    reactor: IndefinitePeriodContentReactor,
    router: IndefinitePeriodRouter
) : PresenterGroup {

    /**
     * The list holds these three presenters in a fixed order and is never changed after
     * construction.
     */
    override val presenters: List<ViewHolderContract> = listOf(
        decorator,
        reactor,
        router
    )
}

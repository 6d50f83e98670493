/*
 * Bundles the self-exclusion content reactor and router into one presenter group, listing the
 * reactor before the router in presenters.
 */
package com.galmerex.feature.selfExclusion.fragment.selfExclusion.content.viewController

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class SelfExclusionContentGroup @Inject constructor(reactor: SelfExclusionContentReactor, router: SelfExclusionRouter): PresenterGroup {
    override val presenters: List<ViewHolderContract> = listOf(reactor, router)
}

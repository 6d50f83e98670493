package com.galmerex.feature.limits.common.fragment.content.viewController

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

/**
 * Kotlin class that combines all the viewControllers implementing [ViewHolderContract], so that they're handled just like a single presenter.
 */
class ContentViewControllers @Inject constructor(decorator: LimitsContentViewController,
                                                          reactor: LimitsContentReactor,
                                                          router: BaseLimitsViewController) : PresenterGroup {

    /**
     * Listed in this order, so a caller walking the group sees decorator, reactor, then router.
     */
    private val controllers: List<ViewHolderContract> = listOf(decorator, reactor, router)

    /**
     * Returns the same list on every read, so every caller sees one fixed set of presenters.
     */
    override val presenters: List<ViewHolderContract>
        get() = controllers
}

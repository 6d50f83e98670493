package com.galmerex.matchcentre.decorator

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

/**
 * Set of component presenters.
 */
class DecoratorSet @Inject constructor(decorator: MatchCentreViewDecorator) : PresenterGroup {

    /**
     * List of decorators.
     */
    private val decorators: List<ViewHolderContract> = listOf(decorator)

    /**
     * Decorators handled by this set.
     */
    override val presenters: List<ViewHolderContract> get() = decorators
}

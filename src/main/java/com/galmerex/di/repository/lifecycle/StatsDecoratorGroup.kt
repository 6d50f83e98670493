package com.galmerex.di.repository.lifecycle

import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

/**
 * Groups the decorators of the statistics screen.
 */
class StatsDecoratorGroup @Inject constructor(decorator: StatsViewDecorator)
    : PresenterGroup {

    /**
     * Single-element list; the group exists so the decorator is driven through the PresenterGroup
     * contract.
     */
    override val presenters = listOf(decorator)
}

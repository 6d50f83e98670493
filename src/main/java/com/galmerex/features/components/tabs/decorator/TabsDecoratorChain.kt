package com.galmerex.features.components.tabs.decorator

import com.galmerex.architecture.viewController.screen.presenter.Presenter
import com.galmerex.architecture.viewController.contract.PresenterGroup

/**
 * Wraps one tabs decorator as a presenter group.
 */
class TabsDecoratorChain(decorator: TabsDecorator): PresenterGroup {

    override val decorators: List<Presenter> = listOf(decorator)
}

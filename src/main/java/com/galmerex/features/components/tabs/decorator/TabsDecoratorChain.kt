/*
 * Wraps one TabsDecorator in a PresenterGroup so the screen drives it through the common presenter
 * list.
 */
package com.galmerex.features.components.tabs.decorator

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup

class TabsDecoratorChain(decorator: TabsDecorator): PresenterGroup {

    override val presenters: List<ViewHolderContract> = listOf(decorator)
}

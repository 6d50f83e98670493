/*
 * Groups the options menu decorator and the menu item reactor, in that order, as one list of
 * presenters.
 */
package com.galmerex.di.module.tutorial

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class MenuComponents @Inject constructor(
    decorator: OptionsMenuDecorator,
    reactor: MenuItemReactor
) : PresenterGroup {

    override val presenters: List<ViewHolderContract> = listOf(
        decorator, reactor
    )
}

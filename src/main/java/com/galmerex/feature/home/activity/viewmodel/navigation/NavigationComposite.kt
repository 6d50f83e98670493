/*
 * Groups the bottom bar decorator and the navigation reactor into one presenter group, in that
 * order, so they are driven together.
 */
package com.galmerex.feature.home.activity.viewmodel.navigation

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class NavigationComposite @Inject constructor(
    decorator: BottomNavigationDecorator,
    reactor: NavigationReactor
) : PresenterGroup {

    private val decorators = listOf<ViewHolderContract>(decorator, reactor)

    override val presenters get() = decorators
}

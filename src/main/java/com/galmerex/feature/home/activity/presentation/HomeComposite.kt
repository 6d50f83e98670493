/*
 * Groups the navigation drawer decorator, the menu click reactor and the router into one presenter
 * group, so the screen drives all three together.
 */
package com.galmerex.feature.home.activity.presentation

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class HomeComposite @Inject constructor(
        decorator: NavDrawerDecorator,
        reactor: MenuReactor,
        router: HomeRouter
) : PresenterGroup {

    override val presenters: List<ViewHolderContract> = listOf(decorator, reactor, router)
}

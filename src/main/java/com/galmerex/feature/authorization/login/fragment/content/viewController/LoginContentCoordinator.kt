/*
 * Groups the injected login form reactor, content reactor and navigator into one presenter list,
 * in that order, so they can be handled together as a PresenterGroup.
 */
package com.galmerex.feature.authorization.login.fragment.content.viewController

import com.galmerex.architecture.viewController.contract.PresenterGroup
import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import javax.inject.Inject

class LoginContentCoordinator @Inject constructor(
    decorator: LoginFormReactor,
    reactor: LoginContentReactor,
    router: LoginContentNavigator
) : PresenterGroup {

    override val presenters: List<ViewHolderContract> = listOf(decorator, reactor, router)
}

/*
 * Groups the decorator, reactor and router, in that order, as this screen's presenters, and
 * returns that one fixed list from presenters on every read.
 */
package com.galmerex.closeaccount.view

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class CloseAccountComposite @Inject constructor(
    decorator: CloseAccountDecorator,
    reactor: CloseAccountReactor,
    router: CloseAccountRouter
) : PresenterGroup {

    private val components = listOf<ViewHolderContract>(decorator, reactor, router)

    override val presenters get() = components
}

package com.galmerex.closeaccount.view

import com.galmerex.core.architecture.viewController.component.Presenter
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

internal class CloseAccountComposite @Inject constructor(
    decorator: CloseAccountDecorator,
    reactor: CloseAccountReactor,
    router: CloseAccountRouter
) : PresenterGroup {

    /**
     * Order sets the order in which the group hands out decorator, reactor and router to its
     * caller.
     */
    private val components = listOf<Presenter>(decorator, reactor, router)

    override fun getPresenters() = components
}

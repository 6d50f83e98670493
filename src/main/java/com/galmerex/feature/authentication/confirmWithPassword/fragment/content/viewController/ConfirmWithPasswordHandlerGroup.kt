/*
 * Collects the password screen's three presenters (decorator, reactor and router) into one
 * PresenterGroup. Its presenters list holds them in that order, each injected once and kept for
 * the group's lifetime.
 */
package com.galmerex.feature.authentication.confirmWithPassword.fragment.content.viewController

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class ConfirmWithPasswordHandlerGroup @Inject constructor(
    decorator: ConfirmWithPasswordDecorator,
    reactor: ConfirmWithPasswordReactor,
    router: ConfirmWithPasswordRouter
) : PresenterGroup {

    private val handlers: List<ViewHolderContract> = listOf(decorator, reactor, router)

    override val presenters get() = handlers
}

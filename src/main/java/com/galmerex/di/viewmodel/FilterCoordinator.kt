/*
 * Bundles the list binder, the filter result handler and the filter-screen launcher into one
 * PresenterGroup, in that order, so they can be driven together.
 */
package com.galmerex.di.viewmodel

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class FilterCoordinator @Inject constructor(
    decorator: TransactionsListDecorator,
    reactor: FilterReactor,
    router: FilterRouter
) : PresenterGroup {
    override val presenters: List<ViewHolderContract> = listOf(decorator, reactor, router)
}

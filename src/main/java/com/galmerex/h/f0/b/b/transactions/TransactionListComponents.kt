/*
 * Groups the list decorator with the filter reactor and router, so the screen gets them as a
 * single presenter list in that order: decorator first, then reactor, then router.
 */
package com.galmerex.h.f0.b.b.transactions

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import com.galmerex.di.viewmodel.FilterReactor
import com.galmerex.di.viewmodel.FilterRouter
import javax.inject.Inject

class TransactionListComponents @Inject constructor(
    decorator: TransactionListDecorator,
    reactor: FilterReactor,
    router: FilterRouter
) : PresenterGroup {

    private val decorators: List<ViewHolderContract> = listOf(
        decorator, reactor, router
    )

    override val presenters get() = decorators
}

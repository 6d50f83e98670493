/*
 * Groups the injected filter decorator, reactor and router into one presenter group, whose list
 * holds them in that order.
 */
package com.galmerex.di.info.cache

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

internal class FilterChain @Inject constructor(
    decorator: FilterDecorator,
    reactor: FilterReactor,
    router: FilterRouter
) : PresenterGroup {

    // presenter group
    override val presenters: List<ViewHolderContract> = listOf(decorator, reactor, router)

}

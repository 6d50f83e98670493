/*
 * Exposes the balance binder as a one-element presenter group, built by Dagger through constructor
 * injection.
 */
package com.galmerex.balance.view

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class BalanceDecoratorList @Inject constructor(
    decorator: BalanceBinder
) : PresenterGroup {

    override val presenters: List<ViewHolderContract> = listOf(decorator)
}

/*
 * Groups the presenters for the transaction details screen; here the list has exactly one entry,
 * the details view.
 */
package com.galmerex.transaction.details.module.viewmodel

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class TransactionDetailsDecoratorList @Inject constructor(
    decorator: TransactionDetailsView
) : PresenterGroup {
    override val presenters: List<ViewHolderContract> = listOf(decorator)
}

/*
 * Groups the screen's three presenters under one PresenterGroup: the decorator that mirrors state
 * into the view, the reactor that turns input into events, and the router that ends the screen
 * with a result.
 */
package com.galmerex.transactions.filter.di.presentation

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class TransactionsFilterPresenter @Inject constructor(decorator: TransactionsFilterDecorator,
                                                      reactor: TransactionsFilterReactor,
                                                      router: TransactionsFilterRouter)
  : PresenterGroup {

  override val presenters: List<ViewHolderContract> = listOf(decorator, reactor, router)
}

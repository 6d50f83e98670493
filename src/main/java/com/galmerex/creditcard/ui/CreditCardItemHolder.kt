/*
 * Binds one payment-method list item by giving its state, click handler and event source to three
 * collaborators: the section view, the click reactor and the router. Once all three hold the
 * item's data, it attaches the container view. The same three objects are exposed as the holder's
 * presenters.
 */
package com.galmerex.creditcard.ui

import android.view.View
import app.ui.adapter.BaseViewHolder
import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.e.d.e.b.view.ViewContract
import com.galmerex.payment.item.PaymentMethodItem

internal class CreditCardItemHolder(
  private val containerView: View,
  private val decorator: CreditCardSectionView,
  private val reactor: CreditCardReactor,
  private val router: CreditCardRouter
) : BaseViewHolder<PaymentMethodItem>(containerView), ViewContract<PaymentMethodItem> {

  private val bindables = listOf(decorator, reactor, router)

  /**
   * Returns the same list built at construction, so callers always get the same three
   * collaborators in the order section view, reactor, router.
   */
  override val presenters: List<ViewHolderContract> get() = bindables

  override fun bind(item: PaymentMethodItem) {
    super.bind(item)
    decorator.setViewModel(item.stateVm)
    reactor.actions = item.clickHandler
    router.setNavigation(item.eventSource)
    // Runs last, so the view is attached only after every collaborator has been handed this item's
    // data.
    attachView(containerView)
  }

  override fun clear() {
    // Both supertypes declare clear, so Kotlin requires naming each one; both are called, base
    // holder first.
    super<BaseViewHolder>.clear()
    super<ViewContract>.clear()
  }

  override fun attachView(view: View) {
    super.attachView(view)
  }
}

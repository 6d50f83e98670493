/*
 * Routes taps on the item's content layout to the item's ClickAction. onLoad registers one
 * listener on contentCL. The listener reads the actions field at tap time, so a rebind that
 * assigns a new handler takes effect without registering again. Views are found through a
 * per-instance id cache.
 */
package com.galmerex.creditcard.ui

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.payment.item.PaymentMethodItem.ClickAction

internal class CreditCardReactor : ContentPresenter, BindingView {

  private val viewHelper = ViewHolder()
  private var viewCache: HashMap<Int, View?>? = null

  /**
   * Null means a tap does nothing.
   */
  var actions: ClickAction? = null

  override fun setView(view: View) {
    viewHelper.setView(view)
  }

  override fun getView(): View? = viewHelper.view

  override fun clear() {
    super.clear()
  }

  override fun attachView(view: View) {
    super.attachView(view)
  }

  override fun onLoad() {
    (findCachedViewById(R.id.contentCL) as ConstraintLayout?)?.setOnClickListener {
      actions?.onClick()
    }
  }

  // Looks a view up in the bound container and remembers it by id.
  fun findCachedViewById(id: Int): View? {
    if (viewCache == null) {
      viewCache = HashMap()
    }
    var foundView = viewCache?.get(id)
    // A stored null counts as a miss, so an id that is not found is searched again on every call.
    if (foundView == null) {
      val containerView = getView() ?: return null
      foundView = containerView.findViewById<View>(id)
      viewCache?.put(id, foundView)
    }
    return foundView
  }
}

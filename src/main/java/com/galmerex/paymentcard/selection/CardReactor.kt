/*
 * Forwards row taps to a PaymentScreenNavigator. onLoad attaches click handlers to the edit
 * button, the remove button and the whole row, and these call onEditClick, onDeleteClick and
 * onPrimaryClick.
 */
package com.galmerex.paymentcard.selection

import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.depositmethod.repository.PaymentMethodsScreen.PaymentScreenNavigator

class CardReactor : ContentPresenter, BindingView {
    
    private val container: ViewHolder = ViewHolder()

    var listener: PaymentScreenNavigator? = null

    /* Lifecycle Methods */

    override fun clear() {
        super.clear()
    }

    override fun attachView(view: View) {
        super.attachView(view)
    }

    override fun onLoad() {
        // The handlers read listener at tap time, so a navigator assigned after onLoad still
        // receives clicks and a null one makes taps do nothing. If no view is set yet, no handler
        // is attached.
        containerView?.findViewById<AppCompatImageButton>(ViewIds.editIB)?.setOnClickListener { listener?.onEditClick() }
        containerView?.findViewById<AppCompatImageButton>(ViewIds.removeIB)?.setOnClickListener { listener?.onDeleteClick() }
        containerView?.setOnClickListener { _ -> listener?.onPrimaryClick() }
    }

    /* BindingView */

    override fun setView(view: View?) {
        container.view = view
    }

    override fun getView(): View? = container.view

    override val containerView: View?
        get() = container.view
}

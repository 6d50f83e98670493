/*
 * Binds one payment-card row's visual state to a PaymentScreenViewModel. refresh subscribes fixed
 * observer instances to the model's LiveData, so the edit, remove and selected icons follow it,
 * and clear unsubscribes those same instances before dropping the model. setCardViewModel must run
 * before refresh, because every subscription goes through the nullable cardViewModel and does
 * nothing while it is null. The model is also forwarded to a lazily built HeaderBinder that uses
 * the same LifecycleOwner.
 */
package com.galmerex.paymentcard.selection

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.depositmethod.repository.PaymentMethodsScreen.PaymentScreenViewModel
import com.galmerex.wallet.ui.header.binding.HeaderBinder
import com.galmerex.extensions.setVisibility

class CardDecorator(
    private val lifecycleOwner: LifecycleOwner
) : ScreenPresenter, BindingView {

    private val container: ViewHolder = ViewHolder()

    private var cardViewModel: PaymentScreenViewModel? = null

    /**
     * Built on first use, which is whichever of attachView or setCardViewModel runs first.
     */
    private val presenter: HeaderBinder by lazy { HeaderBinder(lifecycleOwner) }

    /* Observables and Listeners */

    private val editVisibilityObserver: Observer<Boolean> = Observer {
        // The view is looked up on each change rather than cached, so a missing container or
        // button makes the update a no-op.
        containerView?.findViewById<AppCompatImageButton>(ViewIds.editIB)
            ?.setVisibility(it, View.INVISIBLE, View.INVISIBLE)
    }

    private val removeVisibilityObserver: Observer<Boolean> = Observer {
        containerView?.findViewById<AppCompatImageButton>(ViewIds.removeIB)
            ?.setVisibility(it, View.INVISIBLE, View.INVISIBLE)
    }

    private val selectedVisibilityObserver: Observer<Boolean> = Observer {
        containerView?.findViewById<ImageView>(ViewIds.selectedIV)
            ?.setVisibility(it, View.INVISIBLE, View.INVISIBLE)
    }

    private val noOpObserver: Observer<Boolean> = NoOpObserver

    /* Lifecycle Methods */

    override fun refresh() {
        super.refresh()
        // Calling refresh more than once adds no duplicates, since LiveData ignores a repeated
        // observe of the same observer with the same owner.
        cardViewModel?.checkedLiveData?.observe(lifecycleOwner, editVisibilityObserver)
        cardViewModel?.deleteVisibleLiveData?.observe(lifecycleOwner, removeVisibilityObserver)
        cardViewModel?.selectedLiveData?.observe(lifecycleOwner, selectedVisibilityObserver)
        // The loading stream is observed by an observer that ignores every value, so it stays
        // subscribed without changing the row.
        cardViewModel?.loading?.observe(lifecycleOwner, noOpObserver)
    }

    override fun onStart() {
        super.onStart()
        releaseResources()
    }

    override fun clear() {
        // The observers are removed before setCardViewModel(null), because removal goes through
        // cardViewModel and would reach nothing once it is null.
        cardViewModel?.checkedLiveData?.removeObserver(editVisibilityObserver)
        cardViewModel?.deleteVisibleLiveData?.removeObserver(removeVisibilityObserver)
        cardViewModel?.selectedLiveData?.removeObserver(selectedVisibilityObserver)
        cardViewModel?.loading?.removeObserver(noOpObserver)
        setCardViewModel(null)
        releaseResources()
    }

    override fun attachView(view: View) {
        super.attachView(view)
        presenter.attachView(view)
    }

    /* BindingView */

    override fun setView(view: View?) {
        container.view = view
    }

    override fun getView(): View? = container.view

    override val containerView: View?
        get() = container.view

    private fun releaseResources() {
    }

    fun setCardViewModel(viewModel: PaymentScreenViewModel?) {
        this.cardViewModel = viewModel
        presenter.setState(viewModel)
    }

    private object NoOpObserver : Observer<Boolean> {
        override fun onChanged(loading: Boolean?) = Unit
    }
}

/*
 * Binds the confirm progress button of the close-account screen to the form state. A
 * ProgressButtonBinder is built lazily from the lifecycle owner, the form state and the button in
 * the current view, and it is attached and cleared together with this presenter. Refresh observes
 * the form state's visible value and sets the button's enabled state from it.
 */
package com.galmerex.closeaccount.view

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.accountclosure.di.DeactivationViewModel
import com.galmerex.di.response.ProgressButtonBinder
import com.galmerex.ui.view.ProgressButton
import javax.inject.Inject

class CloseAccountDecorator @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val accessor: DeactivationViewModel.DeactivationFormState
) : ScreenPresenter, BindingView {

    private val viewHolder = ViewHolder()

    // Created on first use, so the confirm button is looked up in the attached view
    private val presenterLazy = lazy {
        ProgressButtonBinder(
            lifecycleOwner,
            accessor,
            getView()?.findViewById<ProgressButton>(ViewIds.confirmPB)
        )
    }
    /**
     * Reading this creates the binder, so if that happens before a view is set, getView() returns
     * null and the binder gets a null button.
     */
    private val presenter by presenterLazy

    override fun getView() = viewHolder.getView()

    override fun setView(view: View) {
        viewHolder.setView(view)
    }

    override fun clear() {
        super.clear()
        presenter.clear()
    }

    override fun refresh() {
        super.refresh()
        accessor.visible.observe(lifecycleOwner, Observer { isEnabled ->
            if (isEnabled != null) {
                getView()!!.findViewById<ProgressButton>(ViewIds.confirmPB)
                    .setEnabled(isEnabled)
            }
        })
    }

    override fun attachView(view: View) {
        super.attachView(view)
        presenter.attachView(view)
    }
}

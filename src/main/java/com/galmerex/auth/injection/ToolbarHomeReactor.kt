/*
 * Handles the toolbar's up button. At construction it registers itself with the injected listener.
 * When a selected item's id is android.R.id.home, it asks the navigation handler to go back.
 */
package com.galmerex.auth.injection

import android.view.MenuItem
import android.view.View
import com.galmerex.callback.Listener
import com.galmerex.ui.dispatch.NavigationItemSelectedListener
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.toolbar.vm.ToolbarViewModel
import javax.inject.Inject

class ToolbarHomeReactor @Inject constructor(
        optionsItemSelectedObservable: Listener<NavigationItemSelectedListener>,
        private val events: ToolbarViewModel.NavigationHandler)
    : ContentPresenter, BindingView, NavigationItemSelectedListener {

    private val viewHolder = ViewHolder()

    init {
        // Registration happens in init, so the reactor listens from injection onward, whether or
        // not a view has been bound.
        optionsItemSelectedObservable.accept(this)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Returns true only for home, which reports every other item as not handled.
        return when (item.itemId) {
            android.R.id.home -> {
                events.navigateBack()
                true
            }
            else -> false
        }
    }

    //PRESENTER BINDING

    override fun onLoad() {}

    override fun setView(view: View) {
        viewHolder.view = view
    }

    override fun getView(): View? {
        return viewHolder.view
    }
}

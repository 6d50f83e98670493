/*
 * Presenter that forwards selected navigation menu items to the menu view model's click event. It
 * registers itself with the injected listener source during construction, so selections reach it
 * without further setup. View binding is simply delegated to a ViewHolder, and loading does
 * nothing.
 */
package com.galmerex.di.module.tutorial

import android.view.MenuItem
import android.view.View
import com.galmerex.callback.Listener
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.ui.dispatch.NavigationItemSelectedListener
import com.galmerex.di.module.MenuViewModel
import com.galmerex.messages.callback.ActionRunner
import javax.inject.Inject

class MenuItemReactor @Inject constructor(
    optionsItemSelectedObservable: Listener<NavigationItemSelectedListener>,
    private val events: MenuViewModel.MenuEvents
) : ContentPresenter, BindingView, NavigationItemSelectedListener {

    private val delegate = ViewHolder()

    private val actionRunner = ActionRunner()

    init {
        optionsItemSelectedObservable.accept(this)
    }

    // Implementation
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // The menu item's id is passed on as the click id; returning true reports the selection as
        // handled.
        actionRunner.run { events.onMenuItemClick(item.itemId) }
        return true
    }

    // BindingView interface
    override fun setView(view: View) {
        delegate.setView(view)
    }

    override fun getView(): View? = delegate.getView()

    // ContentPresenter interface
    override fun onLoad() {
        // Nothing to load
    }
}

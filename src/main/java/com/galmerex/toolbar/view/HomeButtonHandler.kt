/*
 * Handles the toolbar's home (up) button. It registers itself for item selections when it is built
 * and forwards a home selection to the ViewModel's back listener; the view methods only store and
 * return the bound view.
 */
package com.galmerex.toolbar.view

import android.view.MenuItem
import android.view.View
import com.galmerex.callback.Listener
import com.galmerex.ui.dispatch.NavigationItemSelectedListener
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.toolbar.ToolbarViewModel
import javax.inject.Inject

class HomeButtonHandler @Inject constructor(
    optionsItemSelectedObservable: Listener<NavigationItemSelectedListener>,
    private val events: ToolbarViewModel.BackListener
) : ContentPresenter, BindingView, NavigationItemSelectedListener {

    /**
     * Kotlin runs init blocks and initializers in declaration order, so this registration happens
     * before viewBinder is assigned.
     */
    init {
        optionsItemSelectedObservable.accept(this)
    }

    private val viewBinder = ViewHolder()

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Returning true marks the home item as consumed; false leaves other items to other
        // handlers.
        return when (item.itemId) {
            android.R.id.home -> {
                events.onBack()
                true
            }
            else -> false
        }
    }

    override fun onLoad() {}

    override fun setView(view: View) {
        viewBinder.setView(view)
    }

    override fun getView(): View? = viewBinder.view
}

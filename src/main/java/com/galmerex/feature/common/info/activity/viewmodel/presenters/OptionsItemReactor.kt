/*
 * Listens for toolbar navigation item selections and turns the home (up) item into a back-press
 * trigger on the view model. BackRouter then turns that trigger into onBackPressed.
 */
package com.galmerex.feature.common.info.activity.viewmodel.presenters

import android.view.MenuItem
import com.galmerex.callback.Listener
import com.galmerex.ui.dispatch.NavigationItemSelectedListener
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.feature.common.info.activity.viewmodel.InfoViewModel
import javax.inject.Inject

class OptionsItemReactor @Inject constructor(
    optionsItemSelectedObservable: Listener<NavigationItemSelectedListener>,
    private val events: InfoViewModel.BackPressTrigger
) : ContentPresenter, NavigationItemSelectedListener,
    BindingView by ViewHolder() {

    init {
        // It subscribes itself during construction, so it gets selections from the moment Dagger
        // creates it, even before any view is bound.
        optionsItemSelectedObservable.accept(this)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Returning true marks the home item as handled; every other item returns false and is
        // left unhandled here.
        return when( item.itemId ) {
            android.R.id.home -> {
                events.trigger()
                true
            }
            else -> false
        }
    }

    override fun onLoad() { /* NOP */ }
}

/*
 * Turns user input into tab selections. Taps on the bottom bar and new intents that carry a
 * BottomTab extra both go to the page selector, so they are logged like any other selection.
 */
package com.galmerex.feature.home.activity.viewmodel.navigation

import android.content.Intent
import com.galmerex.R
import com.galmerex.callback.Listener
import com.galmerex.ui.dispatch.NewIntentCallback
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.feature.home.activity.viewmodel.HomeViewModel
import com.galmerex.ui.view.GalmeRexBottomNavigation
import com.galmerex.ui.view.model.BottomTab
import javax.inject.Inject

class NavigationReactor @Inject constructor(
    private val events: HomeViewModel.PageSelector,
    newIntentObservable: Listener<NewIntentCallback>
) : ContentPresenter, BindingView by ViewHolder(), NewIntentCallback {

    init {
        // Registers for new-intent callbacks as soon as the object is built.
        newIntentObservable.accept(this)
    }

    private val bottomBar: GalmeRexBottomNavigation? by lazy {
        view?.findViewById<GalmeRexBottomNavigation>(R.id.bottomBar)
    }

    override fun onNewIntent(intent: Intent?) {
        (intent?.getSerializableExtra("initialPageExtra") as? BottomTab)?.let(events::select)
    }

    override fun onLoad() {
        bottomBar?.apply {
            // The tapped position is mapped back to its BottomTab by the bar before it is
            // selected.
            addOnChangeTabListener { position ->
                events.select(getNavigationItemAt(position))
            }
        }
    }
}

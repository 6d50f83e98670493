/*
 * Turns user input on the home screen's toolbar area into calls on HomeViewModel.HomeActions.
 * Registration happens in three ways: the constructor hooks into the lifecycle for resume and into
 * the menu-selection and navigate-up listeners; onLoad attaches click, tab and drawer listeners to
 * views found in the bound layout. Views are looked up through a per-instance id cache, so onLoad
 * needs a bound view before it runs. This class only forwards events; rendering the resulting
 * state is done by ToolbarDecorator and ToolbarRouter in the same PresenterGroup.
 */
package com.galmerex.feature.home.activity.toolbar.viewController

import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LifecycleOwner
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.resume.OnResumeObserver
import com.galmerex.callback.Listener
import com.galmerex.ui.dispatch.NavigateUpListener
import com.galmerex.ui.dispatch.NavigationItemSelectedListener
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.feature.home.activity.modules.HomeViewModel
import com.galmerex.ui.view.GalmeRexBottomNavigation
import com.galmerex.ui.view.trading.PriceView
import javax.inject.Inject

class HomeToolbarReactor @Inject constructor(
        lifecycleOwner: LifecycleOwner,
        optionsItemSelectedObservable: Listener<NavigationItemSelectedListener>,
        backPressedObservable: Listener<NavigateUpListener>,
        private val events: HomeViewModel.HomeActions
) : ContentPresenter,
        BindingView by ViewHolder(),
        NavigationItemSelectedListener,
        NavigateUpListener,
        OnResumeObserver {

    /**
     * Created lazily by findCachedChildView; stays null until the first lookup.
     */
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Registration happens once, at construction, so each instance receives resume, menu and back
     * events for as long as those sources keep it.
     */
    init {
        lifecycleOwner.lifecycle.addObserver(this)
        optionsItemSelectedObservable.accept(this)
        backPressedObservable.accept(this)
    }

    /**
     * Only the depositMI id is reported as consumed, after asking the actions for a refresh; any
     * other id returns false.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        return when(item.itemId){
            R.id.depositMI -> {
                events.refresh()
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * The result of HomeActions.onBackPressed is returned as is, so the actions decide whether
     * navigate-up was handled.
     */
    override fun onSupportNavigateUp(): Boolean = events.onBackPressed()

    override fun onLoad() {
        // The bottom bar is optional, and a missing one is skipped; the drawer, toolbar, overlay
        // and balance views below are cast without a null check, so the bound layout must contain
        // them.
        val bottomBar: GalmeRexBottomNavigation? = findCachedChildView(ViewIds.bottomBar) as GalmeRexBottomNavigation?
        bottomBar?.addOnChangeTabListener(events::selectTab)
        val drawerL: DrawerLayout = findCachedChildView(ViewIds.drawerLayout) as DrawerLayout
        // Only open and close are forwarded, so the actions learn about the drawer's final
        // position whether the user swiped it or code moved it.
        drawerL.addDrawerListener(object : DrawerLayout.DrawerListener{
            override fun onDrawerStateChanged(newState: Int) {}
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
            override fun onDrawerClosed(drawerView: View) {
                events.markPanelClosed()
            }

            override fun onDrawerOpened(drawerView: View) {
                events.markPanelOpened()
            }

        })
        val toolbar: Toolbar = findCachedChildView(ViewIds.toolbar) as Toolbar
        // The navigation icon asks the actions to toggle the panel instead of moving the drawer
        // directly; the drawer then follows the state that ToolbarDecorator observes.
        toolbar.setNavigationOnClickListener { events.togglePanel() }
        findCachedChildView(ViewIds.overviewBackground)!!.setOnClickListener { events.onClose() }
        val availableBalance: PriceView = findCachedChildView(ViewIds.toolbarAvailableBalancePV) as PriceView
        availableBalance.setOnClickListener({events.onMenuClicked()})
    }

    /**
     * Called through OnResumeObserver once the lifecycle registration from init is in place.
     */
    override fun onResume() {
        events.onResume()
    }

    // Looks up a child of the bound view, caching the result by id.
    fun findCachedChildView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // A stored null looks the same as a missing key, so an id whose view was not found is
        // searched again on every call; with no bound view the method returns null and caches
        // nothing.
        var view = viewCache!![id]
        if (view == null) {
            val root = getView() ?: return null
            view = root.findViewById<View>(id)
            viewCache!![id] = view
        }
        return view
    }
}

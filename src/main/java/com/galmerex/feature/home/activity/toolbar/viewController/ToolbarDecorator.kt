/*
 * Renders HomeViewModel.HomeState onto the home toolbar, drawer, balance view, overlay background
 * and deposit menu item. refresh subscribes to state LiveData, and each value is applied to views
 * fetched through a per-instance id cache. onStart installs the toolbar as the support action bar
 * and then attaches a drawer toggle to it. onPrepareOptionsMenu, reached through the injected
 * listener registered in init, inflates the menu and wires the deposit action view to more state
 * observers. Events flow the other way through HomeToolbarReactor; this class only reads state.
 */
package com.galmerex.feature.home.activity.toolbar.viewController

import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.callback.Listener
import com.galmerex.ui.dispatch.PrepareOptionsMenuListener
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.feature.home.activity.modules.HomeViewModel
import com.galmerex.ui.view.trading.PriceView
import com.galmerex.util.extensions.findActionViewById
import com.galmerex.extensions.setVisibility
import app.ui.binding.keepActive
import javax.inject.Inject

class ToolbarDecorator @Inject constructor(
        createOptionsMenuObservable: Listener<PrepareOptionsMenuListener>,
        private val lifecycleOwner: LifecycleOwner,
        private val flowAccessor: HomeViewModel.HomeState,
        private val activity: AppCompatActivity) : ScreenPresenter,
        BindingView by ViewHolder(),
        PrepareOptionsMenuListener {

    private var viewCache: HashMap<Int, View?>? = null

    init {
        createOptionsMenuObservable.accept(this)
    }

    //=======================
    // LIFECYCLE
    //=======================
    override fun refresh() {
        flowAccessor.balance.observe(lifecycleOwner, Observer { pending ->
            (findCachedView(ViewIds.toolbarAvailableBalancePV) as PriceView).price = pending
        })
        flowAccessor.walletEnabled.observe(lifecycleOwner, Observer { enabled ->
            (findCachedView(ViewIds.toolbarAvailableBalancePV) as PriceView).setVisibility(enabled)
        })
        // true opens the start drawer; false and null both close it, so an unset state keeps the
        // drawer closed.
        flowAccessor.switchState.observe(lifecycleOwner, Observer {
            when (it) {
                true -> {
                    openDrawer2()
                }
                else -> {
                    closeDrawer2()
                }
            }
        })
        // true fades the overlay in; false or null fades it out.
        flowAccessor.confirmed.observe(lifecycleOwner, Observer {
            when (it) {
                true -> {
                    showOverview()
                }
                else -> {
                    hideOverview()
                }
            }
        })
        // true locks the drawer closed, so it cannot be swiped open; any other value, null
        // included, unlocks it.
        flowAccessor.errorState.observe(lifecycleOwner, Observer {
            when (it) {
                true -> {
                    (findCachedView(ViewIds.drawerLayout) as DrawerLayout).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                }
                else -> {
                    (findCachedView(ViewIds.drawerLayout) as DrawerLayout).setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                }
            }
        })
        flowAccessor.pendingFlag.keepActive(lifecycleOwner)
    }

    override fun onStart() {
        // The toolbar must become the support action bar before the toggle is built, because the
        // toggle attaches to that toolbar.
        activity.setSupportActionBar(findCachedView(ViewIds.toolbar) as Toolbar?)
        setupDrawerToggle()
    }

    private fun hideOverview() {
        // Any running view Animation is stopped before the alpha fade-out begins.
        findCachedView(ViewIds.overviewBackground)!!.clearAnimation()
        findCachedView(ViewIds.overviewBackground)!!.animate()
                .alpha(0f)
                .withEndAction {
                    // The view becomes INVISIBLE only after the fade ends, so it stays visible
                    // while alpha drops to 0; this fade uses the default duration, not
                    // animationDuration.
                    findCachedView(ViewIds.overviewBackground)!!.visibility = View.INVISIBLE
                }.start()
    }

    private fun openDrawer2() {
        val drawer: DrawerLayout = findCachedView(ViewIds.drawerLayout) as DrawerLayout
        drawer.openDrawer(Gravity.START)
    }

    private fun closeDrawer2() {
        val drawer: DrawerLayout = findCachedView(ViewIds.drawerLayout) as DrawerLayout
        drawer.closeDrawer(Gravity.START)
    }

    private fun setupDrawerToggle() {
        val drawer = findCachedView(ViewIds.drawerLayout) as DrawerLayout
        val toggle = ActionBarDrawerToggle(
                activity, drawer, findCachedView(ViewIds.toolbar) as Toolbar?, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        drawer.addDrawerListener(toggle)
        // syncState matches the toggle's icon to the drawer's current open or closed state.
        toggle.syncState()
    }

    private fun showOverview() {
        findCachedView(ViewIds.overviewBackground)!!.run {
            // The view is made visible first, so the fade to alpha 1 starts from whatever alpha
            // hideOverview left, usually 0.
            visibility = View.VISIBLE
            animate().alpha(1f)
                    .setDuration(animationDuration.toLong()).start()
        }
    }

    /**
     * Read from resources on the first fade-in, not at construction.
     */
    private val animationDuration by lazy { activity.resources.getInteger(android.R.integer.config_shortAnimTime) }

    /**
     * Every call inflates home_base into the given menu and wires the deposit item again,
     * including new LiveData observers.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        activity.menuInflater.inflate(R.menu.home_base, menu)
        setupDepositMenu(menu)
        return false
    }

    private fun setupDepositMenu(menu: Menu) {
        val depositMI: MenuItem = menu.findItem(R.id.depositMI)
        val depositBtn = findActionViewById(depositMI, com.galmerex.R.id.containerCL)
                .findViewById<Button>(com.galmerex.R.id.toolbarDepositBtn)
        // A tap on the custom button is dispatched as an action on the deposit item's id, so it
        // reaches the same menu handling as selecting the item.
        depositBtn?.setOnClickListener {
            menu.performIdentifierAction(depositMI.itemId, 0)
        }
        // loadingFlag drives whether the button is enabled; dialogVisible drives its visibility
        // through `not`, while the progress bar below receives the same value unchanged, so the
        // two get opposite inputs.
        flowAccessor.loadingFlag.observe(lifecycleOwner, ButtonEnabledObserver(depositBtn))
        flowAccessor.dialogVisible.observe(lifecycleOwner, ButtonStateObserver(depositBtn))

        val depositPB = findActionViewById(depositMI, com.galmerex.R.id.depositProgress)
                .findViewById<ProgressBar>(com.galmerex.R.id.depositProgress)
        flowAccessor.dialogVisible.observe(lifecycleOwner, ProgressBarObserver(depositPB))
    }

    // Looks up a child of the bound view, caching the result by id.
    fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // A stored null cannot be told apart from a missing key, so an id whose view was not found
        // is searched again on every call; with no bound view, null is returned and nothing is
        // cached.
        var view = viewCache!![id]
        if (view == null) {
            val root = getView() ?: return null
            view = root.findViewById<View>(id)
            viewCache!![id] = view
        }
        return view
    }
}

/*
 * Reflects home state in the navigation drawer: the username, available balance, drawer open state
 * and update button visibility. refresh attaches four field-held observers to the HomeState
 * LiveData streams, and clear detaches the same instances. Every update looks up its view through
 * the bound ViewHolder, so updates that arrive while no view is bound do nothing.
 */
package com.galmerex.feature.home.activity.presentation

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.data.model.userData.profile.User
import com.galmerex.feature.home.activity.viewmodel2.HomeViewModel.HomeState
import com.galmerex.ui.view.trading.PriceView
import com.galmerex.extensions.setVisibility
import java.math.BigDecimal
import javax.inject.Inject

class NavDrawerDecorator @Inject constructor(
        private val lifecycleOwner: LifecycleOwner,
        private val accessor: HomeState
) : ScreenPresenter, BindingView by ViewHolder() {

    /**
     * A null user is skipped, so the drawer keeps the last username it showed.
     */
    private val userObserver = Observer<User?> { user ->
        user ?: return@Observer

        view?.findViewById<TextView>(R.id.usernameTV)?.run {
            text = user.username
        }
    }

    private val balanceObserver = Observer<BigDecimal> { balance ->
        view?.findViewById<PriceView>(R.id.navDrawerAvailableBalancePV)?.run {
            price = balance
        }
    }

    /**
     * Only true opens the drawer. False or a null value closes it.
     */
    private val drawerObserver = Observer<Boolean> { shouldOpen ->
        if (shouldOpen == true) openDrawer() else closeDrawer()
    }

    /**
     * Passes the flag and View.GONE to the setVisibility extension to show or hide the update
     * button.
     */
    private val updateObserver = Observer<Boolean> { required ->
        view?.findViewById<Button>(R.id.appUpdateBtn)?.run {
            setVisibility(required, View.GONE)
        }
    }

    /**
     * START is the leading edge, which is the left side in left-to-right layouts.
     */
    private fun closeDrawer() {
        view?.findViewById<DrawerLayout>(R.id.drawerLayout)?.run {
            closeDrawer(GravityCompat.START)
        }
    }

    private fun openDrawer() {
        view?.findViewById<DrawerLayout>(R.id.drawerLayout)?.run {
            openDrawer(GravityCompat.START)
        }
    }

    /**
     * Nothing runs on start; all subscription happens in refresh.
     */
    override fun onStart() = Unit

    /**
     * LiveData ignores a second observe of the same observer with the same owner, so repeated
     * refresh calls do not duplicate updates. A new subscription gets the stream's current value
     * right away.
     */
    override fun refresh() {
        accessor.user.observe(lifecycleOwner, userObserver)
        accessor.balance.observe(lifecycleOwner, balanceObserver)
        // The loading2 stream drives the drawer: true opens it, anything else closes it.
        accessor.loading2.observe(lifecycleOwner, drawerObserver)
        accessor.updateRequired.observe(lifecycleOwner, updateObserver)
    }

    /**
     * Removal works only because these are the same observer instances passed in refresh; new
     * lambdas here would leave the old ones attached.
     */
    override fun clear() {
        accessor.user.removeObserver(userObserver)
        accessor.balance.removeObserver(balanceObserver)
        accessor.loading2.removeObserver(drawerObserver)
        accessor.updateRequired.removeObserver(updateObserver)
    }
}

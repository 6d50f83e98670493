/*
 * Turns one-shot emissions from HomeViewModel.HomeEmitters into navigation: starting the deposit
 * or add-card activities, or showing and hiding a BalanceFragment in overviewContainer. onRefresh
 * subscribes to all four emitters for lifecycleOwner. Each observer ignores the emitted value, so
 * any emission triggers its action. One BalanceFragment instance is created per router and added
 * under the tag walletOverview the first time; later shows reuse whatever fragment carries that
 * tag.
 */
package com.galmerex.feature.home.activity.toolbar.viewController

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.feature.home.activity.modules.HomeViewModel
import com.galmerex.feature.paymentOperation.addCreditCard.activity.AddCreditCardActivity
import com.galmerex.feature.paymentOperation.depositNew.activity.DepositNewActivity
import com.galmerex.addCreditCard.provider.CardAddState
import com.galmerex.balance.BalanceFragment
import javax.inject.Inject

class ToolbarRouter @Inject constructor(
        private val lifecycleOwner: LifecycleOwner,
        private val flow: HomeViewModel.HomeEmitters,
        private val activity: AppCompatActivity) : SimplePresenter {

    /**
     * Every call adds four more observers, and nothing removes earlier ones, so repeated calls
     * repeat each navigation per emission.
     */
    override fun onRefresh() {
        flow.walletSheet.observe(lifecycleOwner, Observer {
            activity.startActivity(DepositNewActivity.createIntent(activity, "Toolbar"))
        })
        flow.profileSheet.observe(lifecycleOwner, Observer {
            hideOverview()
        })
        flow.settingsSheet.observe(lifecycleOwner, Observer {
            showWalletOverview()
        })
        flow.homeSheet.observe(lifecycleOwner, Observer {
            activity.startActivity(AddCreditCardActivity.createIntent(activity, CardAddState.NoCardAdded))
        })
    }

    /**
     * Initialized with the router, although it only enters the fragment manager on the first
     * wallet overview.
     */
    private val walletOverviewFragment: BalanceFragment = BalanceFragment.create()

    private fun showWalletOverview() {
        // The fragment currently in the container is hidden in a separate commit before the wallet
        // overview is replaced or shown.
        hideOverview()
        buildWalletOverviewTransaction().commit()
    }

    private fun hideOverview() {
        val manager: FragmentManager = activity.supportFragmentManager
        val fragment: Fragment? = manager.findFragmentById(R.id.overviewContainer)
        // With no fragment in overviewContainer, nothing is committed.
        if (fragment != null) {
            manager.beginTransaction().hide(fragment).commit()
        }
    }

    private fun buildWalletOverviewTransaction(): FragmentTransaction {
        val manager: FragmentManager = activity.supportFragmentManager
        val fragment: Fragment? = manager.findFragmentByTag("walletOverview")
        val transaction = manager.beginTransaction()
        // The enter animation is slide_in_down and the exit animation is slide_in_up; they apply
        // to this transaction's replace or show.
        transaction.setCustomAnimations(com.galmerex.R.anim.slide_in_down, com.galmerex.R.anim.slide_in_up)
        // First time: replace puts walletOverviewFragment into the container under the tag; after
        // that, the tagged fragment is only shown again, undoing an earlier hide.
        if (fragment == null) {
            transaction.replace(com.galmerex.R.id.overviewContainer, walletOverviewFragment, "walletOverview")
        } else {
            transaction.show(fragment)
        }
        return transaction
    }
}

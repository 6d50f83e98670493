/*
 * Dagger module that gives the wallet screen its settings: the notification id taken from the
 * launching intent, the tabs, the default fragment and the layout.
 */
package com.galmerex.feature.wallet.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.galmerex.R
import com.galmerex.features.components.tabs.decorator.TabsDecorator
import com.galmerex.balance.BalanceFragment
import com.galmerex.h.f0.b.b.completed.TransactionsFragment
import com.galmerex.di.pending.BaseListFragment as PendingTransactionsFragment
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class WalletActivityConfig {

    @Provides
    @Named("notificationResId")
    fun getNotificationResId(activity: AppCompatActivity): Int? {
        // Gives 0 when the extra is absent and null only when the activity has no intent, so the
        // consumer treats both 0 and null as "no notification".
        return activity.intent?.getIntExtra("showNewFundsNotification", 0)
    }

    @Provides
    fun getTabs(): List<TabsDecorator.Tab> {
        // List order is the tab order: pending first, then completed. Each call of this provider
        // creates new fragment instances.
        return listOf(
                TabsDecorator.Tab(PendingTransactionsFragment.newInstance(), R.string.title_fragment_pending),
                TabsDecorator.Tab(TransactionsFragment.newInstance(), R.string.title_fragment_completed)
        )
    }

    @Provides
    fun getDefaultFragment(): Fragment {
        return BalanceFragment.create()
    }

    @Provides
    fun getLayoutId(): Int {
        return R.layout.wallet_activity
    }

}

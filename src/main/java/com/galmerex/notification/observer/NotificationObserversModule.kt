/*
 * Contributes each in-app notifier to one Dagger multibound Set<ActivityBinder>. Every @Binds
 * @IntoSet method adds the given notifier type as an element without creating an instance here, so
 * each notifier class must implement ActivityBinder and have its own injectable constructor or
 * binding. Adding a notifier means adding one more such method, and a notifier left out of this
 * module is not in the set.
 */
package com.galmerex.notification.observer

import com.galmerex.h.s.b.splitshare.SplitNotificationPresenter
import com.galmerex.notification.bankrupt.TeamBankruptNotifier
import com.galmerex.notification.custom.CustomNotifier
import com.galmerex.notification.share.BuyFailureNotifier
import com.galmerex.notification.share.BuySuccessNotifier
import com.galmerex.notification.share.SellFailureNotifier
import com.galmerex.notification.share.SellSuccessNotifier
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import kotlin.contracts.ExperimentalContracts

/**
 * The in-app notifiers that [CompositeActivityObserver] attaches to each eligible screen.
 */
@ExperimentalContracts
@Module
abstract class NotificationObserversModule {

    @Binds
    @IntoSet
    abstract fun bindBankrupt(notifier: TeamBankruptNotifier): ActivityBinder

    @Binds
    @IntoSet
    abstract fun bindCustom(notifier: CustomNotifier): ActivityBinder

    @Binds
    @IntoSet
    abstract fun bindBuySuccess(notifier: BuySuccessNotifier): ActivityBinder

    @Binds
    @IntoSet
    abstract fun bindBuyFailure(notifier: BuyFailureNotifier): ActivityBinder

    @Binds
    @IntoSet
    abstract fun bindSellSuccess(notifier: SellSuccessNotifier): ActivityBinder

    @Binds
    @IntoSet
    abstract fun bindSellFailure(notifier: SellFailureNotifier): ActivityBinder

    /**
     * The split presenter comes from another package but joins the same set as the others.
     */
    @Binds
    @IntoSet
    abstract fun bindSplit(notifier: SplitNotificationPresenter): ActivityBinder
}

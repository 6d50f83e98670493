/*
 * Dagger modules for the wallet, net balance, transaction details and transactions filter screens,
 * and for the wallet's balance, pending and completed content. SessionScreenSets declares eight
 * sets in emitter and receiver pairs, any of which may be empty. WalletScreenBindings adds one
 * title source and one message emitter to those sets. The detail and filter content modules read
 * their values through the fragment's activity instead of an injected AppCompatActivity, so the
 * fragment must be attached when they are injected.
 */
package com.galmerex.feature.wallet

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.galmerex.balance.BalanceFragment
import com.galmerex.di.pending.BaseListFragment
import com.galmerex.di.pending.TransactionsListDelegate
import com.galmerex.feature.netBalance.activity.ActivityViewController
import com.galmerex.feature.netBalance.activity.NetBalanceActivity
import com.galmerex.feature.transactionDetails.activity.TransactionDetailsActivity
import com.galmerex.feature.transactionDetails.activity.TransactionDetailsViewController
import com.galmerex.feature.transactionsFilter.activity.TransactionsFilterActivity
import com.galmerex.feature.transactionsFilter.activity.TransactionsFilterViewController
import com.galmerex.feature.wallet.activity.WalletActivity
import com.galmerex.feature.wallet.activity.WalletLifecycleHandler
import com.galmerex.feature.wallet.activity.module.WalletViewModel
import com.galmerex.h.f0.b.a.e.header.WalletOverviewViewController
import com.galmerex.h.f0.b.b.completed.TransactionsFragment
import com.galmerex.h.f0.b.b.completed.TransactionsViewController
import com.galmerex.netdeposit.view.NetDepositFragment
import com.galmerex.netdeposit.view.NetDepositViewController
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.transaction.details.module.TransactionsController
import com.galmerex.transactions.filter.di.TransactionsFilterFragment
import com.galmerex.transactions.filter.di.TransactionsFilterScreen
import com.galmerex.ui.ActivityLifecycle
import com.galmerex.f.a.invocation.AddressModel
import com.galmerex.f.a.invocation.InvocationCallback
import com.galmerex.f.a.lifecycle.DepositRouter
import com.galmerex.f.a.lifecycle.LifecycleCallback
import com.galmerex.f.a.message.ActionDetails
import com.galmerex.f.a.message.MessageHandler
import com.galmerex.f.a.title.MessageObserver
import com.galmerex.f.a.title.MessageSource
import com.galmerex.feature.transactionDetails.activity.TransactionDetailsModule
import com.galmerex.feature.transactionsFilter.activity.TransactionsFilterModule
import com.galmerex.presentation.di.screen.WalletBalanceViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import dagger.multibindings.Multibinds
import com.galmerex.transaction.details.module.TransactionsFragment as TransactionDetailsFragment

/**
 * What the wallet, net balance, transaction details and transactions filter screens' injectors take from their
 * activities, fragments and root controllers.
 */
@Module
abstract class WalletScreenBindings {
    /**
     * Binds no Fragment; the balance, pending and completed content modules bind their own.
     */
    @Binds abstract fun activity(a: WalletActivity): AppCompatActivity
    @Binds abstract fun owner(a: WalletActivity): LifecycleOwner
    @Binds abstract fun lifecycle(c: WalletLifecycleHandler): ActivityLifecycle
    /**
     * TitleEditor joins the title sources and MessageProvider joins the message emitters declared
     * in SessionScreenSets; no title observer or message handler is added here.
     */
    @Binds @IntoSet abstract fun titleSource(e: WalletBalanceViewModel.TitleEditor): MessageSource
    @Binds @IntoSet abstract fun messages(p: WalletViewModel.MessageProvider): ActionDetails
}

/**
 * The emitter and receiver sets of the dispatchers that the session screens' root controllers connect; a screen
 * may have none of either.
 */
@Module
abstract class SessionScreenSets {
    @Multibinds abstract fun messageEmitters(): Set<ActionDetails>
    @Multibinds abstract fun messageHandlers(): Set<MessageHandler>
    @Multibinds abstract fun logoutEmitters(): Set<DepositRouter>
    @Multibinds abstract fun logoutCallbacks(): Set<LifecycleCallback>
    @Multibinds abstract fun invocationEmitters(): Set<AddressModel>
    @Multibinds abstract fun invocationCallbacks(): Set<InvocationCallback>
    @Multibinds abstract fun titleSources(): Set<MessageSource>
    @Multibinds abstract fun titleObservers(): Set<MessageObserver>
}

@Module
abstract class BalanceContentBindings {
    @Binds abstract fun fragment(f: BalanceFragment): Fragment
    /**
     * The balance content pairs BalanceFragment with WalletOverviewViewController and reads
     * nothing from the activity.
     */
    @Binds abstract fun lifecycle(c: WalletOverviewViewController): ScreenLifecycle
}

@Module
abstract class PendingContentBindings {
    @Binds abstract fun fragment(f: BaseListFragment): Fragment
    @Binds abstract fun lifecycle(c: TransactionsListDelegate): ScreenLifecycle
}

@Module
abstract class CompletedContentBindings {
    @Binds abstract fun fragment(f: TransactionsFragment): Fragment
    /**
     * This TransactionsFragment is the completed-list one from h.f0, not the transaction details
     * fragment.
     */
    @Binds abstract fun lifecycle(c: TransactionsViewController): ScreenLifecycle
}

@Module
abstract class NetBalanceScreenBindings {
    @Binds abstract fun activity(a: NetBalanceActivity): AppCompatActivity
    @Binds abstract fun owner(a: NetBalanceActivity): LifecycleOwner
    @Binds abstract fun lifecycle(c: ActivityViewController): ActivityLifecycle
    @Binds abstract fun fragment(f: NetDepositFragment): Fragment
}

@Module
internal abstract class NetBalanceContentBindings {
    /**
     * Declared internal, unlike the screen module, and bound with NetDepositFragment as in
     * NetBalanceScreenBindings.
     */
    @Binds abstract fun fragment(f: NetDepositFragment): Fragment
    @Binds abstract fun lifecycle(c: NetDepositViewController): ScreenLifecycle
}

@Module
abstract class TransactionDetailsScreenBindings {
    @Binds abstract fun activity(a: TransactionDetailsActivity): AppCompatActivity
    @Binds abstract fun owner(a: TransactionDetailsActivity): LifecycleOwner
    @Binds abstract fun lifecycle(c: TransactionDetailsViewController): ActivityLifecycle
    /**
     * TransactionDetailsFragment is the import alias for the transaction.details
     * TransactionsFragment, distinct from the one in CompletedContentBindings.
     */
    @Binds abstract fun fragment(f: TransactionDetailsFragment): Fragment
}

@Module
abstract class TransactionDetailsContentBindings {
    @Binds abstract fun fragment(f: TransactionDetailsFragment): Fragment
    @Binds abstract fun lifecycle(c: TransactionsController): ScreenLifecycle

    @Module
    companion object {
        /**
         * requireActivity throws IllegalStateException when the fragment is not attached, and the
         * cast throws ClassCastException unless the host is a TransactionDetailsActivity. The
         * result type comes from extractTransaction.
         */
        @Provides fun transaction(fragment: Fragment) =
            TransactionDetailsModule().extractTransaction(fragment.requireActivity() as TransactionDetailsActivity)
    }
}

@Module
abstract class TransactionsFilterScreenBindings {
    @Binds abstract fun activity(a: TransactionsFilterActivity): AppCompatActivity
    @Binds abstract fun owner(a: TransactionsFilterActivity): LifecycleOwner
    @Binds abstract fun lifecycle(c: TransactionsFilterViewController): ActivityLifecycle
    @Binds abstract fun fragment(f: TransactionsFilterFragment): Fragment
}

@Module
abstract class TransactionsFilterContentBindings {
    @Binds abstract fun fragment(f: TransactionsFilterFragment): Fragment
    @Binds abstract fun lifecycle(c: TransactionsFilterScreen): ScreenLifecycle

    @Module
    companion object {
        /**
         * Same rules as the transaction provider: the fragment must be attached to a
         * TransactionsFilterActivity. Each call makes a new TransactionsFilterModule.
         */
        @Provides fun timePeriod(fragment: Fragment) =
            TransactionsFilterModule().getTimePeriodFilter(fragment.requireActivity() as TransactionsFilterActivity)

        /**
         * Read separately from timePeriod, so the two filters come from separate calls on the same
         * activity.
         */
        @Provides fun transactionType(fragment: Fragment) =
            TransactionsFilterModule().getTransactionTypeFilter(fragment.requireActivity() as TransactionsFilterActivity)
    }
}

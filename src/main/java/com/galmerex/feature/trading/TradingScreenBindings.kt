/*
 * Dagger modules that wire the trading screens: share details, split details, order details,
 * review order and new order. They also cover the markets, portfolio, my shares, open orders and
 * order history content. Screen modules bind an activity as AppCompatActivity and LifecycleOwner
 * plus its root ActivityLifecycle. Content modules bind a fragment and its ScreenLifecycle, and
 * their providers usually cast the activity to its concrete type to read arguments. The menu and
 * logout modules add to set bindings that several screens share.
 */
package com.galmerex.feature.trading

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.galmerex.feature.shareDetails.activity.ShareDetailsActivity
import com.galmerex.feature.shareDetails.activity.ShareDetailsModule
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.sharedetails.layout.ShareDetailsFragment
import com.galmerex.ui.ActivityLifecycle
import com.galmerex.f.a.title.MessageBinder
import com.galmerex.feature.splitDetails.activity.SplitDetailsActivity
import com.galmerex.feature.splitDetails.activity.SplitDetailsModule
import com.galmerex.splitDetails.fragment.SplitDetailsFragment
import com.galmerex.splitDetails.viewModel.SplitDetailsViewModel
import com.galmerex.account.LogoutViewModel
import com.galmerex.f.a.lifecycle.LifecycleCallback
import com.galmerex.feature.orderDetails.activity.OrderDetailsActivity
import com.galmerex.feature.orderDetails.activity.OrderDetailsActivityHelper
import com.galmerex.feature.orderDetails.activity.OrderDetailsLifecycle
import com.galmerex.h.t.summary.SummaryFragment
import com.galmerex.h.t.summary.SummaryScreen
import com.galmerex.contactsupport.fragment.ContactSupportFragment
import com.galmerex.contactsupport.fragment.ContactSupportFragmentController
import com.galmerex.feature.reviewOrder.activity.ReviewOrderActivity
import com.galmerex.feature.reviewOrder.activity.ReviewOrderArguments
import com.galmerex.feature.reviewOrder.activity.ReviewOrderViewController
import com.galmerex.markets2.MarketsFragment
import com.galmerex.markets2.MarketsView
import com.galmerex.di.shares.MySharesFragment
import com.galmerex.di.shares.MySharesFragmentDelegate
import com.galmerex.h.orders.PortfolioFragment
import com.galmerex.h.orders.PortfolioTabs
import com.galmerex.h.orders.PortfolioViewController
import com.galmerex.h.orders.history.OrderHistoryFragment
import com.galmerex.h.orders.history.OrderHistoryViewController
import com.galmerex.home.tabs.NetBalanceMode
import com.galmerex.openorders.OpenOrdersFragment
import com.galmerex.openorders.OpenOrdersViewController
import com.galmerex.screen.fragment.FragmentViewInflater
import com.galmerex.screen.fragment.ScreenViewCreator
import com.galmerex.data.model.trading.Order
import com.galmerex.di.module.MenuViewModel
import com.galmerex.f.a.menu.IndexObserver
import com.galmerex.f.a.menu.IndexSource
import com.galmerex.f.a.menu.ItemCallback
import com.galmerex.f.a.menu.ItemSource
import com.galmerex.feature.buyOrder.content.BuyOrderContentBinder
import com.galmerex.feature.buyOrder.content.BuyOrderContentFragment
import com.galmerex.feature.newOrder.activity.NewOrderActivity
import com.galmerex.feature.newOrder.activity.NewOrderFragmentFactory
import com.galmerex.feature.newOrder.activity.NewOrderPresenter
import com.galmerex.order.di.ContentViewBinder
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import dagger.multibindings.Multibinds

/**
 * What the share, order and split screens' injectors take from their activity and content fragment: the activity
 * as AppCompatActivity and lifecycle owner, its root lifecycle and content fragment; for the content fragments, the
 * fragment, its screen lifecycle and what it reads from its host's intent.
 */
@Module
abstract class ShareDetailsScreenBindings {
    @Binds abstract fun activity(a: ShareDetailsActivity): AppCompatActivity
    @Binds abstract fun owner(a: ShareDetailsActivity): LifecycleOwner
    /**
     * Fully qualified because two classes are named ShareDetailsViewController: this
     * activity-level one and the layout one bound in ShareDetailsContentBindings.
     */
    @Binds abstract fun lifecycle(c: com.galmerex.feature.shareDetails.activity.ShareDetailsViewController): ActivityLifecycle
    @Binds abstract fun fragment(f: ShareDetailsFragment): Fragment
}

@Module
abstract class ShareDetailsContentBindings {
    @Binds abstract fun fragment(f: ShareDetailsFragment): Fragment
    @Binds abstract fun lifecycle(c: com.galmerex.sharedetails.layout.ShareDetailsViewController): ScreenLifecycle

    @Module
    companion object {
        /**
         * An unqualified String, so no other plain String can be bound beside it. The cast throws
         * ClassCastException unless the activity is a ShareDetailsActivity.
         */
        @Provides fun teamId(activity: AppCompatActivity): String =
            ShareDetailsModule().provideTeamId(activity as ShareDetailsActivity)
    }
}

/** The split's title goes to the toolbar. */
@Module
abstract class SplitDetailsScreenBindings {
    @Binds abstract fun activity(a: SplitDetailsActivity): AppCompatActivity
    @Binds abstract fun owner(a: SplitDetailsActivity): LifecycleOwner
    @Binds abstract fun lifecycle(c: com.galmerex.feature.splitDetails.activity.SplitDetailsViewController): ActivityLifecycle
    @Binds abstract fun fragment(f: SplitDetailsFragment): Fragment
    @Binds @IntoSet abstract fun title(h: SplitDetailsViewModel.ToolbarHolder): MessageBinder
}

@Module
abstract class SplitDetailsContentBindings {
    @Binds abstract fun fragment(f: SplitDetailsFragment): Fragment
    /**
     * Fully qualified for the same reason as the share details controllers: the activity package
     * has its own SplitDetailsViewController.
     */
    @Binds abstract fun lifecycle(c: com.galmerex.splitDetails.fragment.SplitDetailsViewController): ScreenLifecycle

    @Module
    companion object {
        /**
         * Unscoped, so each injection makes a new SplitDetailsModule and reads the split again.
         * The type is inferred from provideSplitDetails, and the cast needs a
         * SplitDetailsActivity.
         */
        @Provides fun split(activity: AppCompatActivity) = SplitDetailsModule().provideSplitDetails(activity as SplitDetailsActivity)
    }
}

/** A forced logout that a screen's requests meet logs the user out. */
@Module
class ForcedLogoutBindings {
    /**
     * Each element is a lambda that calls actions.logout() when the callback runs. The module is a
     * concrete class, so Dagger makes it with its no-argument constructor.
     */
    @Provides @IntoSet fun logout(actions: LogoutViewModel.LogoutActions): LifecycleCallback = LifecycleCallback { actions.logout() }
}

@Module
abstract class OrderDetailsScreenBindings {
    @Binds abstract fun activity(a: OrderDetailsActivity): AppCompatActivity
    @Binds abstract fun owner(a: OrderDetailsActivity): LifecycleOwner
    @Binds abstract fun lifecycle(c: OrderDetailsLifecycle): ActivityLifecycle
    @Binds abstract fun fragment(f: SummaryFragment): Fragment
}

@Module
abstract class OrderDetailsContentBindings {
    @Binds abstract fun fragment(f: SummaryFragment): Fragment
    @Binds abstract fun lifecycle(c: SummaryScreen): ScreenLifecycle

    @Module
    companion object {
        /**
         * Both values come from OrderDetailsActivityHelper and need the activity to be an
         * OrderDetailsActivity; their types are inferred from the helper's return types.
         */
        @Provides fun orderId(activity: AppCompatActivity) = OrderDetailsActivityHelper().getOrderId(activity as OrderDetailsActivity)
        @Provides fun status(activity: AppCompatActivity) =
            OrderDetailsActivityHelper().getInitialOrderExecutionStatus(activity as OrderDetailsActivity)
    }
}

@Module
abstract class ReviewOrderScreenBindings {
    @Binds abstract fun activity(a: ReviewOrderActivity): AppCompatActivity
    @Binds abstract fun owner(a: ReviewOrderActivity): LifecycleOwner
    @Binds abstract fun lifecycle(c: ReviewOrderViewController): ActivityLifecycle
    /**
     * The review-order screen's content is ContactSupportFragment, bound again in
     * ReviewOrderContentBindings with ContactSupportFragmentController as its lifecycle.
     */
    @Binds abstract fun fragment(f: ContactSupportFragment): Fragment
}

@Module
abstract class ReviewOrderContentBindings {
    @Binds abstract fun fragment(f: ContactSupportFragment): Fragment
    @Binds abstract fun lifecycle(c: ContactSupportFragmentController): ScreenLifecycle

    @Module
    companion object {
        /**
         * Unlike its neighbours, this passes the AppCompatActivity without a cast.
         */
        @Provides fun order(activity: AppCompatActivity) = ReviewOrderArguments().getReviewOrderData(activity)
    }
}

@Module
abstract class MarketsContentBindings {
    /**
     * The markets, my shares, open orders and order history modules bind only a fragment and its
     * lifecycle, and read nothing from an activity.
     */
    @Binds abstract fun fragment(f: MarketsFragment): Fragment
    @Binds abstract fun lifecycle(c: MarketsView): ScreenLifecycle
}

/** The portfolio's layout follows its tab type; its Int binding is the initial page. */
@Module
abstract class PortfolioContentBindings {
    @Binds abstract fun fragment(f: PortfolioFragment): Fragment
    @Binds abstract fun lifecycle(c: PortfolioViewController): ScreenLifecycle

    @Module
    companion object {
        /**
         * The layout resource depends on the NetBalanceMode the component supplies, and
         * FragmentViewInflater is built with it, so different tab types can inflate different
         * layouts.
         */
        @Provides fun view(type: NetBalanceMode): ScreenViewCreator = FragmentViewInflater(PortfolioTabs().getLayoutRes(type))
    }
}

/** The portfolio's tabs show the competition their portfolio was opened for (none on home). */
@Module
class PortfolioTabCompetition {
    /**
     * Null when the fragment has no parent fragment, when the parent has no arguments, or when the
     * arguments lack the COMPETITION_ID key.
     */
    @Provides fun competitionId(fragment: Fragment): String? = fragment.parentFragment?.arguments?.getString("COMPETITION_ID")
}

@Module
abstract class MySharesContentBindings {
    @Binds abstract fun fragment(f: MySharesFragment): Fragment
    @Binds abstract fun lifecycle(c: MySharesFragmentDelegate): ScreenLifecycle
}

@Module
abstract class OpenOrdersContentBindings {
    @Binds abstract fun fragment(f: OpenOrdersFragment): Fragment
    @Binds abstract fun lifecycle(c: OpenOrdersViewController): ScreenLifecycle
}

@Module
abstract class OrderHistoryContentBindings {
    @Binds abstract fun fragment(f: OrderHistoryFragment): Fragment
    @Binds abstract fun lifecycle(c: OrderHistoryViewController): ScreenLifecycle
}

/** The new order screen's menu and title go through the menu view model and the toolbar; its order form is the content. */
@Module
abstract class NewOrderScreenBindings {
    @Binds abstract fun activity(a: NewOrderActivity): AppCompatActivity
    @Binds abstract fun owner(a: NewOrderActivity): LifecycleOwner
    /**
     * Binds no Fragment, unlike most screen modules in this file.
     */
    @Binds abstract fun lifecycle(c: NewOrderPresenter): ActivityLifecycle
}

/** The menu view model's clicks and item updates join the screen's menu dispatchers (a screen may hear no clicks, or give no items). */
@Module
abstract class MenuBindings {
    @Binds @IntoSet abstract fun menuClicks(h: MenuViewModel.MenuCallbackHolder): IndexSource
    @Binds @IntoSet abstract fun menuUpdates(u: MenuViewModel.MenuUpdater): ItemCallback
    @Multibinds abstract fun menuObservers(): Set<IndexObserver>
    @Multibinds abstract fun menuItems(): Set<ItemSource>
}

/** The buy and sell forms read the team and the side from their host's intent. */
@Module
class NewOrderFormArguments {
    /**
     * Used by both the buy and sell forms. Each call makes a new NewOrderFragmentFactory, and both
     * casts throw ClassCastException unless the activity is a NewOrderActivity. teamId is an
     * unqualified String like the one in ShareDetailsContentBindings.
     */
    @Provides fun teamId(activity: AppCompatActivity): String = NewOrderFragmentFactory().getTeamId(activity as NewOrderActivity)
    @Provides fun action(activity: AppCompatActivity): Order.Action = NewOrderFragmentFactory().getOrderAction(activity as NewOrderActivity)
}

@Module
abstract class BuyOrderContentBindings {
    @Binds abstract fun fragment(f: BuyOrderContentFragment): Fragment
    @Binds abstract fun lifecycle(c: BuyOrderContentBinder): ScreenLifecycle
}

@Module
abstract class SellOrderContentBindings {
    /**
     * The sell form's fragment and lifecycle come from com.galmerex.order.di, while the buy form's
     * come from feature.buyOrder.content.
     */
    @Binds abstract fun fragment(f: com.galmerex.order.di.ContentFragment): Fragment
    @Binds abstract fun lifecycle(c: ContentViewBinder): ScreenLifecycle
}

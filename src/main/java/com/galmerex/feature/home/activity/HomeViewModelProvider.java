/*
 * Builds a new HomeViewController on each get() from twelve injected providers. Every provider is
 * resolved once per call, in field declaration order, and the results go straight to the
 * HomeViewController constructor by position. Nothing is cached here, so whether two controllers
 * share a dependency depends on how each Provider is bound. create() only forwards to the
 * constructor.
 */
package com.galmerex.feature.home.activity;

import com.galmerex.ui.ViewProvider;
import com.galmerex.feature.authorization.routing.ForbiddenCountryRouterList;
import com.galmerex.home.presenter.ControllerListProvider;
import com.galmerex.messages.decorator.MessageBarDecorators;
import com.galmerex.f.a.invocation.InvocationDispatcher;
import com.galmerex.f.a.message.MessageDispatcher;
import com.galmerex.f.a.pageevents.PageEventDispatcher;
import com.galmerex.feature.home.activity.bonus.viewController.BonusOfferScreen;
import com.galmerex.feature.home.activity.modules.HomeEventDispatcher;
import com.galmerex.feature.home.activity.presentation.HomeComposite;
import com.galmerex.feature.home.activity.toolbar.viewController.ToolbarComponentList;
import com.galmerex.feature.home.activity.viewmodel.navigation.NavigationComposite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModelProvider implements Factory<HomeViewController> {
    /**
     * Each field pairs with the constructor parameter of the same name; the field name and the
     * Provider's type are independent, so follow the type when tracing a dependency.
     */
    private final Provider<ViewProvider> viewModelProvider;

    private final Provider<ToolbarComponentList> toolbarProvider;

    private final Provider<HomeComposite> gateProvider;

    private final Provider<NavigationComposite> pageProvider;

    private final Provider<ControllerListProvider> balanceProvider;

    private final Provider<MessageBarDecorators> clockProvider;

    private final Provider<ForbiddenCountryRouterList> statusProvider;

    private final Provider<BonusOfferScreen> bonusProvider;

    private final Provider<MessageDispatcher> walletProvider;

    private final Provider<PageEventDispatcher> bettingProvider;

    private final Provider<HomeEventDispatcher> routerProvider;

    private final Provider<InvocationDispatcher> accountProvider;

    /**
     * Only stores the twelve providers without calling them, so no dependency is created until
     * get() runs; nothing here checks for null providers.
     */
    public HomeViewModelProvider(Provider<ViewProvider> viewModelProvider,
                                 Provider<ToolbarComponentList> toolbarProvider,
                                 Provider<HomeComposite> gateProvider,
                                 Provider<NavigationComposite> pageProvider,
                                 Provider<ControllerListProvider> balanceProvider,
                                 Provider<MessageBarDecorators> clockProvider,
                                 Provider<ForbiddenCountryRouterList> statusProvider,
                                 Provider<BonusOfferScreen> bonusProvider,
                                 Provider<MessageDispatcher> walletProvider,
                                 Provider<PageEventDispatcher> bettingProvider,
                                 Provider<HomeEventDispatcher> routerProvider,
                                 Provider<InvocationDispatcher> accountProvider) {

        this.viewModelProvider = viewModelProvider;
        this.toolbarProvider = toolbarProvider;
        this.gateProvider = gateProvider;
        this.pageProvider = pageProvider;
        this.balanceProvider = balanceProvider;
        this.clockProvider = clockProvider;
        this.statusProvider = statusProvider;
        this.bonusProvider = bonusProvider;
        this.walletProvider = walletProvider;
        this.bettingProvider = bettingProvider;
        this.routerProvider = routerProvider;
        this.accountProvider = accountProvider;
    }

    /**
     * Builds a fresh controller per call: each provider is asked once, left to right, and the
     * results are passed by position, so their order must stay aligned with HomeViewController's
     * constructor.
     */
    @Override
    public HomeViewController get() {
        // If any provider throws, the providers after it are not called and no controller is
        // created; for example, a failure in statusProvider leaves bonusProvider through
        // accountProvider uncalled.
        return new HomeViewController(viewModelProvider.get(), toolbarProvider.get(), gateProvider.get(), pageProvider.get(), balanceProvider.get(), clockProvider.get(), statusProvider.get(), bonusProvider.get(), walletProvider.get(), bettingProvider.get(), routerProvider.get(), accountProvider.get());
    }

    /**
     * Static factory with the same parameter order as the constructor; it adds no logic beyond
     * forwarding.
     */
    public static HomeViewModelProvider create(Provider<ViewProvider> viewModelProvider,
                                               Provider<ToolbarComponentList> toolbarProvider,
                                               Provider<HomeComposite> gateProvider,
                                               Provider<NavigationComposite> pageProvider,
                                               Provider<ControllerListProvider> balanceProvider,
                                               Provider<MessageBarDecorators> clockProvider,
                                               Provider<ForbiddenCountryRouterList> statusProvider,
                                               Provider<BonusOfferScreen> bonusProvider,
                                               Provider<MessageDispatcher> walletProvider,
                                               Provider<PageEventDispatcher> bettingProvider,
                                               Provider<HomeEventDispatcher> routerProvider,
                                               Provider<InvocationDispatcher> accountProvider) {

        return new HomeViewModelProvider(viewModelProvider, toolbarProvider, gateProvider, pageProvider, balanceProvider, clockProvider, statusProvider, bonusProvider, walletProvider, bettingProvider, routerProvider, accountProvider);
    }
}

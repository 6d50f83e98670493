/*
 * Builds a WalletLifecycleHandler from sixteen providers: a view provider, the wallet reactor
 * host, toolbar and tabs pieces, several router lists and decorator groups, the new-funds
 * reactors, and four dispatchers for messages, lifecycle, titles and invocations. The providers
 * are held unresolved, and each get() resolves all sixteen and constructs a new handler. Every
 * dependency is passed by position, so the field order, the constructor and create parameter lists
 * and the get() argument list must all stay aligned with the WalletLifecycleHandler constructor.
 */
package com.galmerex.feature.wallet.activity;

import com.galmerex.ui.ViewProvider;
import com.galmerex.f.a.invocation.InvocationDispatcher;
import com.galmerex.f.a.lifecycle.LifecycleDispatcher;
import com.galmerex.f.a.message.MessageDispatcher;
import com.galmerex.f.a.title.TitleDispatcher;
import com.galmerex.feature.authorization.routing.ForbiddenCountryRouterList;
import com.galmerex.launcher.routing.RouterList;
import com.galmerex.messages.decorator.MessageBarDecorators;
import com.galmerex.features.components.tabs.decorator.TabsDecoratorChain;
import com.galmerex.toolbar.view.ToolbarComponents;
import com.galmerex.feature.toolbarcontent.routing.ToolbarContentRouterList;
import com.galmerex.feature.wallet.activity.newFunds.viewController.NewFundsReactors;
import com.galmerex.feature.wallet.activity.presenter.WalletReactorHost;
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup;
import com.galmerex.decor.title.DecoratorList;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletComponentFactory implements Factory<WalletLifecycleHandler> {

    /**
     * Identify each dependency by the generic type on its Provider. That type and its position are
     * what WalletLifecycleHandler receives.
     */
    private final Provider<ViewProvider> dataSourceProvider;
    private final Provider<WalletReactorHost> walletPresenterProvider;
    private final Provider<ToolbarComponents> balanceLoaderProvider;
    private final Provider<ToolbarContentRouterList> historyLoaderProvider;
    private final Provider<TabsDecoratorChain> transactionRepoProvider;
    /**
     * This is the com.galmerex.appbar DecoratorList, written fully qualified because the imported
     * DecoratorList name refers to com.galmerex.decor.title and is used by cardProvider.
     */
    private final Provider<com.galmerex.appbar.DecoratorList> currencyProvider;
    /**
     * RouterList comes from the launcher routing package; ForbiddenCountryRouterList and
     * ToolbarContentRouterList are separate router list types from other packages.
     */
    private final Provider<RouterList> feeCalculatorProvider;
    /**
     * MessageBarDecorators, ExclusionDecoratorGroup and the two DecoratorList types are the
     * decorator inputs, each passed at its own fixed position.
     */
    private final Provider<MessageBarDecorators> limitCheckerProvider;
    private final Provider<ExclusionDecoratorGroup> accountProvider;
    /**
     * This is the imported com.galmerex.decor.title.DecoratorList, a distinct type from the appbar
     * one held by currencyProvider.
     */
    private final Provider<DecoratorList> cardProvider;
    private final Provider<ForbiddenCountryRouterList> exchangeProvider;
    private final Provider<NewFundsReactors> newFundsControllerProvider;
    /**
     * The four dispatcher providers for messages, lifecycle, titles and invocations come last, in
     * that order.
     */
    private final Provider<MessageDispatcher> formatterProvider;
    private final Provider<LifecycleDispatcher> validatorProvider;
    private final Provider<TitleDispatcher> analyticsProvider;
    private final Provider<InvocationDispatcher> resourceProvider;

    /**
     * Only stores the providers; no dependency is created until get().
     */
    public WalletComponentFactory(
            Provider<ViewProvider> dataSourceProvider,
            Provider<WalletReactorHost> walletPresenterProvider,
            Provider<ToolbarComponents> balanceLoaderProvider,
            Provider<ToolbarContentRouterList> historyLoaderProvider,
            Provider<TabsDecoratorChain> transactionRepoProvider,
            Provider<com.galmerex.appbar.DecoratorList> currencyProvider,
            Provider<RouterList> feeCalculatorProvider,
            Provider<MessageBarDecorators> limitCheckerProvider,
            Provider<ExclusionDecoratorGroup> accountProvider,
            Provider<DecoratorList> cardProvider,
            Provider<ForbiddenCountryRouterList> exchangeProvider,
            Provider<NewFundsReactors> newFundsControllerProvider,
            Provider<MessageDispatcher> formatterProvider,
            Provider<LifecycleDispatcher> validatorProvider,
            Provider<TitleDispatcher> analyticsProvider,
            Provider<InvocationDispatcher> resourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.walletPresenterProvider = walletPresenterProvider;
        this.balanceLoaderProvider = balanceLoaderProvider;
        this.historyLoaderProvider = historyLoaderProvider;
        this.transactionRepoProvider = transactionRepoProvider;
        this.currencyProvider = currencyProvider;
        this.feeCalculatorProvider = feeCalculatorProvider;
        this.limitCheckerProvider = limitCheckerProvider;
        this.accountProvider = accountProvider;
        this.cardProvider = cardProvider;
        this.exchangeProvider = exchangeProvider;
        this.newFundsControllerProvider = newFundsControllerProvider;
        this.formatterProvider = formatterProvider;
        this.validatorProvider = validatorProvider;
        this.analyticsProvider = analyticsProvider;
        this.resourceProvider = resourceProvider;
    }

    /**
     * Static entry point with the same parameters, in the same order, as the constructor, which it
     * calls directly.
     */
    public static WalletComponentFactory create(
            Provider<ViewProvider> dataSourceProvider,
            Provider<WalletReactorHost> walletPresenterProvider,
            Provider<ToolbarComponents> balanceLoaderProvider,
            Provider<ToolbarContentRouterList> historyLoaderProvider,
            Provider<TabsDecoratorChain> transactionRepoProvider,
            Provider<com.galmerex.appbar.DecoratorList> currencyProvider,
            Provider<RouterList> feeCalculatorProvider,
            Provider<MessageBarDecorators> limitCheckerProvider,
            Provider<ExclusionDecoratorGroup> accountProvider,
            Provider<DecoratorList> cardProvider,
            Provider<ForbiddenCountryRouterList> exchangeProvider,
            Provider<NewFundsReactors> newFundsControllerProvider,
            Provider<MessageDispatcher> formatterProvider,
            Provider<LifecycleDispatcher> validatorProvider,
            Provider<TitleDispatcher> analyticsProvider,
            Provider<InvocationDispatcher> resourceProvider) {
        return new WalletComponentFactory(
                dataSourceProvider,
                walletPresenterProvider,
                balanceLoaderProvider,
                historyLoaderProvider, 
                transactionRepoProvider,
                currencyProvider, 
                feeCalculatorProvider, 
                limitCheckerProvider, 
                accountProvider, 
                cardProvider, 
                exchangeProvider, 
                newFundsControllerProvider, 
                formatterProvider, 
                validatorProvider, 
                analyticsProvider, 
                resourceProvider);
    }

    /**
     * Each call resolves the sixteen providers once each, left to right in field order, and passes
     * the results by position. If any provider throws, the exception propagates and no handler is
     * built.
     */
    @Override
    public WalletLifecycleHandler get() {
        return new WalletLifecycleHandler(
                this.dataSourceProvider.get(),
                this.walletPresenterProvider.get(),
                this.balanceLoaderProvider.get(),
                this.historyLoaderProvider.get(),
                this.transactionRepoProvider.get(),
                this.currencyProvider.get(),
                this.feeCalculatorProvider.get(),
                this.limitCheckerProvider.get(),
                this.accountProvider.get(),
                this.cardProvider.get(),
                this.exchangeProvider.get(),
                this.newFundsControllerProvider.get(),
                this.formatterProvider.get(),
                this.validatorProvider.get(),
                this.analyticsProvider.get(),
                this.resourceProvider.get());
    }
}

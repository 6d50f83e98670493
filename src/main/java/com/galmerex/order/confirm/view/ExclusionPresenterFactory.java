/*
 * Creates an OrderDialogRouter from four collaborators: a lifecycle owner, TradeActions, the host
 * AppCompatActivity and a Fragment. Each get() asks every provider once, in constructor order, and
 * returns a new router, so sharing of the activity or fragment between routers depends on how
 * those providers are scoped.
 */
package com.galmerex.order.confirm.view;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.order.confirm.TradeViewModel.TradeActions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExclusionPresenterFactory implements Factory<OrderDialogRouter> {
    private final Provider<LifecycleOwner> orderObserverProvider;
    /**
     * Supplies the TradeActions passed as the router's second argument.
     */
    private final Provider<TradeActions> orderRouterProvider;
    private final Provider<AppCompatActivity> orderScreenHostProvider;
    /**
     * Supplies the Fragment passed last, after the activity that hosts the screen.
     */
    private final Provider<Fragment> orderScreenProvider;

    public ExclusionPresenterFactory(Provider<LifecycleOwner> orderObserverProvider,
                                     Provider<TradeActions> orderRouterProvider, Provider<AppCompatActivity> orderScreenHostProvider,
                                     Provider<Fragment> orderScreenProvider) {
        this.orderObserverProvider = orderObserverProvider;
        this.orderRouterProvider = orderRouterProvider;
        this.orderScreenHostProvider = orderScreenHostProvider;
        this.orderScreenProvider = orderScreenProvider;
    }

    /**
     * Static creation method mirroring the constructor and its parameter order.
     */
    public static ExclusionPresenterFactory create(Provider<LifecycleOwner> orderObserverProvider,
                                                   Provider<TradeActions> orderRouterProvider,
                                                   Provider<AppCompatActivity> orderScreenHostProvider,
                                                   Provider<Fragment> orderScreenProvider) {
        return new ExclusionPresenterFactory(orderObserverProvider, orderRouterProvider,
                orderScreenHostProvider, orderScreenProvider);
    }

    @Override
    public OrderDialogRouter get() {
        // The order of the four get() calls matches the OrderDialogRouter constructor; reordering
        // same-typed arguments is not possible here since all four types differ.
        return new OrderDialogRouter(orderObserverProvider.get(), orderRouterProvider.get(),
                orderScreenHostProvider.get(), orderScreenProvider.get());
    }
}

/*
 * Dagger factory that builds a new OrderConfirmView from a lifecycle owner, the trade inputs and
 * the host activity. Each get() pulls one value from each of the three providers and passes them
 * to the constructor in that order.
 */
package com.galmerex.order.confirm.view;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.order.confirm.TradeViewModel.TradeInputs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExclusionErrorHandlerFactory implements Factory<OrderConfirmView> {
    /**
     * Supplies the LifecycleOwner that becomes the view's first constructor argument.
     */
    private final Provider<LifecycleOwner> orderObserverProvider;
    /**
     * Supplies the TradeInputs passed as the second argument.
     */
    private final Provider<TradeInputs> orderRepositoryProvider;
    private final Provider<AppCompatActivity> orderScreenHostProvider;

    public ExclusionErrorHandlerFactory(Provider<LifecycleOwner> orderObserverProvider,
                                        Provider<TradeInputs> orderRepositoryProvider, Provider<AppCompatActivity> orderScreenHostProvider) {
        this.orderObserverProvider = orderObserverProvider;
        this.orderRepositoryProvider = orderRepositoryProvider;
        this.orderScreenHostProvider = orderScreenHostProvider;
    }

    /**
     * Static creation method equivalent to the constructor; the factory keeps no state besides the
     * three providers.
     */
    public static ExclusionErrorHandlerFactory create(Provider<LifecycleOwner> orderObserverProvider,
                                                      Provider<TradeInputs> orderRepositoryProvider,
                                                      Provider<AppCompatActivity> orderScreenHostProvider) {
        return new ExclusionErrorHandlerFactory(orderObserverProvider, orderRepositoryProvider,
                orderScreenHostProvider);
    }

    @Override
    public OrderConfirmView get() {
        return new OrderConfirmView(orderObserverProvider.get(), orderRepositoryProvider.get(),
                orderScreenHostProvider.get());
    }
}

/*
 * Builds an OrderActionsView around one TradeNavigator taken from its provider on each get().
 */
package com.galmerex.order.confirm.view;

import com.galmerex.order.confirm.TradeViewModel.TradeNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExclusionUseCaseFactory implements Factory<OrderActionsView> {
    /**
     * Source of the TradeNavigator handed to each new OrderActionsView.
     */
    private final Provider<TradeNavigator> stateStoreProvider;

    public ExclusionUseCaseFactory(Provider<TradeNavigator> stateStoreProvider) {
        this.stateStoreProvider = stateStoreProvider;
    }

    public static ExclusionUseCaseFactory create(Provider<TradeNavigator> stateStoreProvider) {
        return new ExclusionUseCaseFactory(stateStoreProvider);
    }

    @Override
    public OrderActionsView get() {
        // A new view on every call; the navigator is shared only if its provider returns the same
        // instance.
        return new OrderActionsView(stateStoreProvider.get());
    }
}

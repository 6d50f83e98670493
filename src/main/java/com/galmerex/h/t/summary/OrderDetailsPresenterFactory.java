/*
 * Dagger factory that builds a SummaryScreen from a ScreenViewCreator and an OrderPresenter, both
 * taken from providers held since construction.
 */
package com.galmerex.h.t.summary;

import com.galmerex.screen.fragment.ScreenViewCreator;
import com.galmerex.orderDetails.factory.OrderPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailsPresenterFactory implements Factory<SummaryScreen> {
    private final Provider<ScreenViewCreator> viewCreatorProvider;

    private final Provider<OrderPresenter> presenterProvider;

    public OrderDetailsPresenterFactory(Provider<ScreenViewCreator> viewCreatorProvider, Provider<OrderPresenter> presenterProvider) {
        this.viewCreatorProvider = viewCreatorProvider;
        this.presenterProvider = presenterProvider;
    }

    public static OrderDetailsPresenterFactory create(Provider<ScreenViewCreator> viewCreatorProvider, Provider<OrderPresenter> presenterProvider) {
        return new OrderDetailsPresenterFactory(viewCreatorProvider, presenterProvider);
    }

    @Override
    public SummaryScreen get() {
        // Both providers are queried on every call, not at construction, so each get returns a new
        // SummaryScreen, and whether its parts are shared depends on how the providers are scoped.
        return new SummaryScreen(viewCreatorProvider.get(), presenterProvider.get());
    }
}

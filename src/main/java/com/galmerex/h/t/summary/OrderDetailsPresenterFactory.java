package com.galmerex.h.t.summary;

import com.galmerex.screen.fragment.ScreenViewCreator;
import com.galmerex.orderDetails.factory.OrderPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailsPresenterFactory implements Factory<SummaryScreen> {
    private final Provider<ScreenViewCreator> dataProvider;

    private final Provider<OrderPresenter> layoutProvider;

    /**
     * The dataProvider field holds the ScreenViewCreator and layoutProvider holds the
     * OrderPresenter, despite the names.
     */
    public OrderDetailsPresenterFactory(Provider<ScreenViewCreator> dataProvider, Provider<OrderPresenter> layoutProvider) {
        this.dataProvider = dataProvider;
        this.layoutProvider = layoutProvider;
    }

    public static OrderDetailsPresenterFactory create(Provider<ScreenViewCreator> dataProvider, Provider<OrderPresenter> layoutProvider) {
        return new OrderDetailsPresenterFactory(dataProvider, layoutProvider);
    }

    @Override
    public SummaryScreen get() {
        // Argument order follows the SummaryScreen constructor: view creator first, then
        // presenter. A new screen is built on each call.
        return new SummaryScreen(dataProvider.get(), layoutProvider.get());
    }
}

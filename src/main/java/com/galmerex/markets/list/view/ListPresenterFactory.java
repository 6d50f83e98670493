/*
 * Dagger factory that assembles a MarketsListView from four injected dependencies: a lifecycle
 * owner, a ViewModelAccessor, the order-list BindableAdapter and a Context. Each get() resolves
 * all four providers and constructs a new view object, so no view instance is shared between calls
 * from this factory.
 */
package com.galmerex.markets.list.view;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import dagger.internal.Factory;

import com.galmerex.markets.list.MarketsListViewModel.ViewModelAccessor;
import com.galmerex.markets.order.OrderModel;
import com.galmerex.markets.order.view.MarketListHolder;

import app.ui.adapter.BindableAdapter;

import javax.inject.Provider;

public final class ListPresenterFactory implements Factory<MarketsListView> {

    private final Provider<LifecycleOwner> lifecycleOwner;

    private final Provider<ViewModelAccessor> config;

    private final Provider<BindableAdapter<OrderModel, MarketListHolder>> presenter;

    private final Provider<Context> context;

    public ListPresenterFactory(Provider<LifecycleOwner> lifecycleOwner, Provider<ViewModelAccessor> config,
            Provider<BindableAdapter<OrderModel, MarketListHolder>> presenter, Provider<Context> context) {
        this.lifecycleOwner = lifecycleOwner;
        this.config = config;
        this.presenter = presenter;
        this.context = context;
    }

    public static ListPresenterFactory create(Provider<LifecycleOwner> lifecycleOwner, Provider<ViewModelAccessor> config,
            Provider<BindableAdapter<OrderModel, MarketListHolder>> presenter, Provider<Context> context) {
        return new ListPresenterFactory(lifecycleOwner, config, presenter, context);
    }

    @Override // javax.inject.Provider
    public MarketsListView get() {
        // Providers are resolved left to right in argument order. If one of them throws, the
        // remaining ones are not asked and no view is built.
        return new MarketsListView(this.lifecycleOwner.get(), this.config.get(), this.presenter.get(), this.context.get());
    }
}

/*
 * Dagger factory that supplies the market list's BindableAdapter of OrderModel to
 * MarketListHolder. MarketsListAdapterFactory.createAdapter builds the adapter from the
 * LifecycleOwner resolved when get() runs. This class only wires the two together and rejects a
 * null result.
 */
package com.galmerex.markets.list.data;

import androidx.lifecycle.LifecycleOwner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.galmerex.markets.order.OrderModel;
import com.galmerex.markets.order.view.MarketListHolder;

import app.ui.adapter.BindableAdapter;

import javax.inject.Provider;

public final class ProvidedPresenterFactory implements Factory<BindableAdapter<OrderModel, MarketListHolder>> {

    private final MarketsListAdapterFactory adapterFactory;
    /**
     * Resolved on every get(), so the adapter is created for whatever owner the provider returns
     * at that moment.
     */
    private final Provider<LifecycleOwner> lifecycleOwnerProvider;

    public ProvidedPresenterFactory(MarketsListAdapterFactory adapterFactory, Provider<LifecycleOwner> lifecycleOwnerProvider) {
        this.adapterFactory = adapterFactory;
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    }

    public static ProvidedPresenterFactory create(MarketsListAdapterFactory adapterFactory, Provider<LifecycleOwner> lifecycleOwnerProvider) {
        return new ProvidedPresenterFactory(adapterFactory, lifecycleOwnerProvider);
    }

    /**
     * Static entry point, so callers can build the adapter from a module and an owner without a
     * factory instance.
     */
    public static BindableAdapter<OrderModel, MarketListHolder> provideAdapter(MarketsListAdapterFactory adapterFactory, LifecycleOwner lifecycleOwner) {
        BindableAdapter<OrderModel, MarketListHolder> bindableAdapter = adapterFactory.createAdapter(lifecycleOwner);
        // Throws NullPointerException with this message if createAdapter returns null, since the
        // binding is not declared nullable.
        Preconditions.checkNotNull(bindableAdapter, "Cannot return null from a non-@Nullable @Provides method");
        return bindableAdapter;
    }

    @Override // javax.inject.Provider
    public BindableAdapter<OrderModel, MarketListHolder> get() {
        return provideAdapter(this.adapterFactory, this.lifecycleOwnerProvider.get());
    }
}

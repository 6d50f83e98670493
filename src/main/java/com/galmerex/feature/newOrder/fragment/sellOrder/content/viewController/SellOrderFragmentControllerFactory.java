/*
 * Builds a PromotionBalanceRouter for Dagger from five providers: a LifecycleOwner,
 * ContentViewModel.PriceInputState, the host AppCompatActivity, a Fragment and a Listener of
 * ResultDispatcher. The constructor only stores them. get() resolves all five on each call and
 * passes them in field order. The shape mirrors BuyOrderFragmentControllerFactory, except that the
 * view-model input is PriceInputState from ContentViewModel rather than OrderViewModel.Summary.
 */
package com.galmerex.feature.newOrder.fragment.sellOrder.content.viewController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.callback.Listener;
import com.galmerex.screen.fragment.result.ResultDispatcher;
import com.galmerex.order.di.module.ContentViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SellOrderFragmentControllerFactory implements Factory<PromotionBalanceRouter> {
    private final Provider<LifecycleOwner> lifecycleOwnerProvider;
    /**
     * Despite the field name, this yields ContentViewModel.PriceInputState, not a presenter.
     */
    private final Provider<ContentViewModel.PriceInputState> presenterProvider;
    private final Provider<AppCompatActivity> activityProvider;
    private final Provider<Fragment> fragmentProvider;
    /**
     * Despite the name, this supplies a Listener of ResultDispatcher, which is passed as the
     * router's last argument.
     */
    private final Provider<Listener<ResultDispatcher>> resourceProvider;

    public SellOrderFragmentControllerFactory(Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<ContentViewModel.PriceInputState> presenterProvider, Provider<AppCompatActivity> activityProvider, Provider<Fragment> fragmentProvider, Provider<Listener<ResultDispatcher>> resourceProvider) {
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.presenterProvider = presenterProvider;
        this.activityProvider = activityProvider;
        this.fragmentProvider = fragmentProvider;
        this.resourceProvider = resourceProvider;
    }

    public static SellOrderFragmentControllerFactory create(Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<ContentViewModel.PriceInputState> presenterProvider, Provider<AppCompatActivity> activityProvider, Provider<Fragment> fragmentProvider, Provider<Listener<ResultDispatcher>> resourceProvider) {
        return new SellOrderFragmentControllerFactory(lifecycleOwnerProvider, presenterProvider, activityProvider, fragmentProvider, resourceProvider);
    }

    @Override
    public PromotionBalanceRouter get() {
        // Every call constructs a new router. Any state shared between calls can come only from
        // how the providers are scoped.
        return new PromotionBalanceRouter(lifecycleOwnerProvider.get(), presenterProvider.get(), activityProvider.get(), fragmentProvider.get(), resourceProvider.get());
    }
}

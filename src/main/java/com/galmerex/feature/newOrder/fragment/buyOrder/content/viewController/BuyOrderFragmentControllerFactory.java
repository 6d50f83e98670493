/*
 * Builds the BuyOrderRouter for Dagger from five inputs: a LifecycleOwner, the
 * OrderViewModel.Summary, the host AppCompatActivity, a Fragment and a Listener of
 * ResultDispatcher. The constructor only stores the providers. Each time a router is requested,
 * get() resolves all five in field order and passes them to the BuyOrderRouter constructor. The
 * static create is equivalent to calling the constructor.
 */
package com.galmerex.feature.newOrder.fragment.buyOrder.content.viewController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.callback.Listener;
import com.galmerex.screen.fragment.result.ResultDispatcher;
import com.galmerex.order.module.OrderViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BuyOrderFragmentControllerFactory implements Factory<BuyOrderRouter> {
    private final Provider<LifecycleOwner> lifecycleOwnerProvider;
    /**
     * Despite the presenter name, this yields OrderViewModel.Summary.
     */
    private final Provider<OrderViewModel.Summary> presenterProvider;
    private final Provider<AppCompatActivity> activityProvider;
    private final Provider<Fragment> fragmentProvider;
    /**
     * Despite the resource name, this yields a Listener typed on ResultDispatcher, which the
     * router receives as its last argument.
     */
    private final Provider<Listener<ResultDispatcher>> resourceProvider;

    public BuyOrderFragmentControllerFactory(Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<OrderViewModel.Summary> presenterProvider, Provider<AppCompatActivity> activityProvider, Provider<Fragment> fragmentProvider, Provider<Listener<ResultDispatcher>> resourceProvider) {
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.presenterProvider = presenterProvider;
        this.activityProvider = activityProvider;
        this.fragmentProvider = fragmentProvider;
        this.resourceProvider = resourceProvider;
    }

    public static BuyOrderFragmentControllerFactory create(Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<OrderViewModel.Summary> presenterProvider, Provider<AppCompatActivity> activityProvider, Provider<Fragment> fragmentProvider, Provider<Listener<ResultDispatcher>> resourceProvider) {
        return new BuyOrderFragmentControllerFactory(lifecycleOwnerProvider, presenterProvider, activityProvider, fragmentProvider, resourceProvider);
    }

    @Override
    public BuyOrderRouter get() {
        // Both an activity and a fragment are passed, so a Fragment binding must exist wherever
        // this factory is used, not only an activity.
        return new BuyOrderRouter(lifecycleOwnerProvider.get(), presenterProvider.get(), activityProvider.get(), fragmentProvider.get(), resourceProvider.get());
    }
}

/*
 * Assembles a FooterPresenter from a FooterDecorator, a FooterReactor and a FooterRouter by
 * fetching each from its provider and passing them to the module's providePresenter. The field
 * names do not match the types they carry: serviceProvider supplies the decorator and
 * presenterProvider supplies the router.
 */
package com.galmerex.licensefooter.di.provider;

import com.galmerex.licensefooter.view.FooterDecorator;
import com.galmerex.licensefooter.view.FooterPresenter;
import com.galmerex.licensefooter.view.FooterReactor;
import com.galmerex.licensefooter.view.FooterRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoordinatorFactory implements Factory<FooterPresenter> {
    private final FooterProviderModule module;
    private final Provider<FooterDecorator> serviceProvider;
    private final Provider<FooterReactor> reactorProvider;
    private final Provider<FooterRouter> presenterProvider;

    public CoordinatorFactory(FooterProviderModule module, Provider<FooterDecorator> serviceProvider, Provider<FooterReactor> reactorProvider, Provider<FooterRouter> presenterProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
        this.reactorProvider = reactorProvider;
        this.presenterProvider = presenterProvider;
    }

    public static CoordinatorFactory create(FooterProviderModule module, Provider<FooterDecorator> serviceProvider, Provider<FooterReactor> reactorProvider, Provider<FooterRouter> presenterProvider) {
        return new CoordinatorFactory(module, serviceProvider, reactorProvider, presenterProvider);
    }

    /**
     * Arguments reach providePresenter in the order decorator, reactor, router. A null return
     * raises NullPointerException with the fixed message instead of passing null into the graph.
     */
    public static FooterPresenter provideCoordinator(FooterProviderModule instance, FooterDecorator decorator, FooterReactor reactor, FooterRouter router) {
        return Preconditions.checkNotNull(instance.providePresenter(decorator, reactor, router), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public FooterPresenter get() {
        // Providers are called left to right, starting with the decorator.
        return provideCoordinator(module, serviceProvider.get(), reactorProvider.get(), presenterProvider.get());
    }
}

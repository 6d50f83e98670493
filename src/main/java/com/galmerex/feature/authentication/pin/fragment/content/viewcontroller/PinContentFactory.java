/*
 * Assembles a PinViewControllerList from a PinReactor, a PinRouter and a PinViewController, each
 * pulled from its provider when get() runs. The factories in this package that produce those three
 * types can supply these providers, and in that case one get() here constructs three new objects.
 */
package com.galmerex.feature.authentication.pin.fragment.content.viewcontroller;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PinContentFactory implements Factory<PinViewControllerList> {

    private final Provider<PinReactor> reactor;
    private final Provider<PinRouter> detailProvider;
    private final Provider<PinViewController> contentProvider;

    public PinContentFactory(Provider<PinReactor> reactor, Provider<PinRouter> detailProvider,
                             Provider<PinViewController> contentProvider) {
        this.reactor = reactor;
        this.detailProvider = detailProvider;
        this.contentProvider = contentProvider;
    }

    public static PinContentFactory create(Provider<PinReactor> reactor, Provider<PinRouter> detailProvider,
                                           Provider<PinViewController> contentProvider) {
        return new PinContentFactory(reactor, detailProvider, contentProvider);
    }

    @Override
    public PinViewControllerList get() {
        // Order is reactor, router, view controller. This differs from
        // ChangePasswordContentFactory, which puts the view controller first.
        return new PinViewControllerList(reactor.get(), detailProvider.get(), contentProvider.get());
    }
}

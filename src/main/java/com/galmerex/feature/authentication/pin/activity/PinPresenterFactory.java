/*
 * Builds a PinActivityPresenter on every get() from four providers: a ViewProvider, a
 * FragmentContentRouterList, MessageBarDecorators and a MessageDispatcher. The constructor only
 * stores the providers and never calls them, so nothing is resolved until get() runs. Any sharing
 * or scoping of those four objects is left to the providers themselves.
 */
package com.galmerex.feature.authentication.pin.activity;

import dagger.internal.Factory;
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList;
import com.galmerex.messages.decorator.MessageBarDecorators;
import com.galmerex.f.a.message.MessageDispatcher;
import com.galmerex.ui.ViewProvider;

import javax.inject.Provider;

public final class PinPresenterFactory implements Factory<PinActivityPresenter> {

    /**
     * Each field holds the provider for the presenter constructor argument at the same position.
     */
    private final Provider<ViewProvider> dataSource;
    private final Provider<FragmentContentRouterList> pinStore;
    private final Provider<MessageBarDecorators> pinRepository;
    private final Provider<MessageDispatcher> sessionManager;

    public PinPresenterFactory(Provider<ViewProvider> dataSource, Provider<FragmentContentRouterList> pinStore,
                               Provider<MessageBarDecorators> pinRepository, Provider<MessageDispatcher> sessionManager) {
        this.dataSource = dataSource;
        this.pinStore = pinStore;
        this.pinRepository = pinRepository;
        this.sessionManager = sessionManager;
    }

    public static PinPresenterFactory create(Provider<ViewProvider> dataSource,
                                             Provider<FragmentContentRouterList> pinStore,
                                             Provider<MessageBarDecorators> pinRepository,
                                             Provider<MessageDispatcher> sessionManager) {
        return new PinPresenterFactory(dataSource, pinStore, pinRepository, sessionManager);
    }

    @Override
    public PinActivityPresenter get() {
        // Java evaluates arguments left to right, so dataSource is resolved first. If any provider
        // throws, no presenter is built and the providers to its right are not called.
        return new PinActivityPresenter(dataSource.get(), pinStore.get(), pinRepository.get(), sessionManager.get());
    }
}

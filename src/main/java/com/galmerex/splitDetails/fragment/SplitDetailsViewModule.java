/*
 * Creates a SplitDetailsViewController from a ScreenViewCreator and a
 * SplitDetailsContentCoordinator, both fetched from their providers only when get() runs. Each
 * get() call builds a new controller, passing the creator first and the coordinator second to
 * match the controller's constructor order.
 */
package com.galmerex.splitDetails.fragment;

import com.galmerex.feature.splitDetails.fragment.content.viewController.SplitDetailsContentCoordinator;
import com.galmerex.screen.fragment.ScreenViewCreator;

import javax.inject.Provider;

public final class SplitDetailsViewModule implements dagger.internal.Factory<SplitDetailsViewController> {
    private final Provider<ScreenViewCreator> viewProvider;
    private final Provider<SplitDetailsContentCoordinator> viewModelProvider;

    public SplitDetailsViewModule(Provider<ScreenViewCreator> viewProvider,
                                  Provider<SplitDetailsContentCoordinator> viewModelProvider) {
        this.viewProvider = viewProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static SplitDetailsViewModule create(Provider<ScreenViewCreator> viewProvider,
                                                Provider<SplitDetailsContentCoordinator> viewModelProvider) {
        return new SplitDetailsViewModule(viewProvider, viewModelProvider);
    }

    @Override
    public SplitDetailsViewController get() {
        // viewModelProvider holds the SplitDetailsContentCoordinator, not a view model, and both
        // providers are queried on every call.
        return new SplitDetailsViewController(viewProvider.get(), viewModelProvider.get());
    }
}

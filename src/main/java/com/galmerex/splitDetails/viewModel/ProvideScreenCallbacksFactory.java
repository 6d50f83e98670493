/*
 * Produces SplitDetailsViewModel.ScreenCallbacks by asking SplitDetailsProviders to derive them
 * from a SplitDetailsViewModel. get() first obtains the view model from viewProvider, then hands
 * the module and the view model to the static provideScreenCallbacks, which other code can also
 * call directly with its own instances.
 */
package com.galmerex.splitDetails.viewModel;

import javax.inject.Provider;

public final class ProvideScreenCallbacksFactory implements dagger.internal.Factory<SplitDetailsViewModel.ScreenCallbacks> {
    private final SplitDetailsProviders moduleProvider;
    private final Provider<SplitDetailsViewModel> viewProvider;

    public ProvideScreenCallbacksFactory(SplitDetailsProviders moduleProvider,
                                       Provider<SplitDetailsViewModel> viewProvider) {
        this.moduleProvider = moduleProvider;
        this.viewProvider = viewProvider;
    }

    public static ProvideScreenCallbacksFactory create(SplitDetailsProviders moduleProvider,
                                                     Provider<SplitDetailsViewModel> viewProvider) {
        return new ProvideScreenCallbacksFactory(moduleProvider, viewProvider);
    }

    public static SplitDetailsViewModel.ScreenCallbacks provideScreenCallbacks(SplitDetailsProviders moduleProvider,
                                                                 SplitDetailsViewModel viewModel) {
        SplitDetailsViewModel.ScreenCallbacks provider = moduleProvider.provideScreenCallbacks(viewModel);
        // A null result from the module stops here with a NullPointerException carrying this
        // message, so callers never receive null callbacks.
        dagger.internal.Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
        return provider;
    }

    @Override
    public SplitDetailsViewModel.ScreenCallbacks get() {
        return provideScreenCallbacks(moduleProvider, viewProvider.get());
    }
}

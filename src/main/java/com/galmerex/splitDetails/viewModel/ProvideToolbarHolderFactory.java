/*
 * Produces SplitDetailsViewModel.ToolbarHolder from a SplitDetailsViewModel. get() resolves the
 * view model at call time, then provideToolbarHolder asks the held SplitDetailsProviders for the
 * holder and rejects a null result.
 */
package com.galmerex.splitDetails.viewModel;

import javax.inject.Provider;

public final class ProvideToolbarHolderFactory implements dagger.internal.Factory<SplitDetailsViewModel.ToolbarHolder> {
    private final SplitDetailsProviders moduleProvider;
    private final Provider<SplitDetailsViewModel> viewProvider;

    public ProvideToolbarHolderFactory(SplitDetailsProviders moduleProvider, Provider<SplitDetailsViewModel> viewProvider) {
        this.moduleProvider = moduleProvider;
        this.viewProvider = viewProvider;
    }

    public static ProvideToolbarHolderFactory create(SplitDetailsProviders moduleProvider, Provider<SplitDetailsViewModel> viewProvider) {
        return new ProvideToolbarHolderFactory(moduleProvider, viewProvider);
    }

    /**
     * Static so injection code can build the holder from already-resolved instances without
     * creating this factory.
     */
    public static SplitDetailsViewModel.ToolbarHolder provideToolbarHolder(SplitDetailsProviders moduleProvider, SplitDetailsViewModel viewModel) {
        SplitDetailsViewModel.ToolbarHolder coordinator = moduleProvider.provideToolbarHolder(viewModel);
        // A null holder from the module raises NullPointerException here instead of being
        // injected.
        dagger.internal.Preconditions.checkNotNull(coordinator, "Cannot return null from a non-@Nullable @Provides method");
        return coordinator;
    }

    @Override
    public SplitDetailsViewModel.ToolbarHolder get() {
        return provideToolbarHolder(moduleProvider, viewProvider.get());
    }
}

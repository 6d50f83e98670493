/*
 * Produces SplitDetailsViewModel.SplitFigures. get() resolves a SplitDetailsViewModel from
 * viewProvider and passes it, with the held SplitDetailsProviders, to provideSplitFigures, which
 * calls the module's provideFigures method.
 */
package com.galmerex.splitDetails.viewModel;

import javax.inject.Provider;

public final class ProvideSplitFiguresFactory implements dagger.internal.Factory<SplitDetailsViewModel.SplitFigures> {
    private final SplitDetailsProviders moduleProvider;
    /**
     * This provider is queried on every get(), so each call works on whatever view model instance
     * it returns.
     */
    private final Provider<SplitDetailsViewModel> viewProvider;

    public ProvideSplitFiguresFactory(SplitDetailsProviders moduleProvider, Provider<SplitDetailsViewModel> viewProvider) {
        this.moduleProvider = moduleProvider;
        this.viewProvider = viewProvider;
    }

    public static ProvideSplitFiguresFactory create(SplitDetailsProviders moduleProvider, Provider<SplitDetailsViewModel> viewProvider) {
        return new ProvideSplitFiguresFactory(moduleProvider, viewProvider);
    }

    public static SplitDetailsViewModel.SplitFigures provideSplitFigures(SplitDetailsProviders moduleProvider, SplitDetailsViewModel viewModel) {
        SplitDetailsViewModel.SplitFigures adapter = moduleProvider.provideFigures(viewModel);
        // Throws NullPointerException with this message if provideFigures returns null, so this
        // binding never yields null figures.
        dagger.internal.Preconditions.checkNotNull(adapter,"Cannot return null from a non-@Nullable @Provides method");
        return adapter;
    }

    @Override
    public SplitDetailsViewModel.SplitFigures get() {
        return provideSplitFigures(moduleProvider, viewProvider.get());
    }
}

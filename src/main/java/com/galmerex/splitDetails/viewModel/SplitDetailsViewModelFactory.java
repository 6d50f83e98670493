/*
 * Supplies the SplitDetailsViewModel by handing a ViewModelProvider.Factory, the hosting
 * AppCompatActivity and the SplitDetails being shown to SplitDetailsProviders.createViewModel.
 * get() resolves all three from their providers at call time, then provideViewModel performs the
 * module call and rejects a null result. The ScreenCallbacks, SplitFigures and ToolbarHolder
 * factories in this package each take this view model type as their input.
 */
package com.galmerex.splitDetails.viewModel;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.galmerex.data.model.trading.SplitDetails;

import javax.inject.Provider;

public final class SplitDetailsViewModelFactory implements dagger.internal.Factory<SplitDetailsViewModel> {
    private final SplitDetailsProviders moduleProvider;
    private final Provider<ViewModelProvider.Factory> factoryProvider;
    private final Provider<AppCompatActivity> activityProvider;
    private final Provider<SplitDetails> detailsProvider;

    public SplitDetailsViewModelFactory(SplitDetailsProviders moduleProvider, Provider<ViewModelProvider.Factory> factoryProvider,
                                        Provider<AppCompatActivity> activityProvider, Provider<SplitDetails> detailsProvider) {
        this.moduleProvider = moduleProvider;
        this.factoryProvider = factoryProvider;
        this.activityProvider = activityProvider;
        this.detailsProvider = detailsProvider;
    }

    public static SplitDetailsViewModelFactory create(SplitDetailsProviders moduleProvider, Provider<ViewModelProvider.Factory> factoryProvider,
                                                 Provider<AppCompatActivity> activityProvider, Provider<SplitDetails> detailsProvider) {
        return new SplitDetailsViewModelFactory(moduleProvider, factoryProvider, activityProvider, detailsProvider);
    }

    /**
     * Static so code that already holds the module, factory, activity and details can obtain the
     * view model without a factory instance.
     */
    public static SplitDetailsViewModel provideViewModel(SplitDetailsProviders moduleProvider, ViewModelProvider.Factory factory,
                                                         AppCompatActivity activity, SplitDetails details) {
        SplitDetailsViewModel model = moduleProvider.createViewModel(factory, activity, details);
        // Fails with NullPointerException and this message when createViewModel returns null.
        dagger.internal.Preconditions.checkNotNull(model,"Cannot return null from a non-@Nullable @Provides method");
        return model;
    }

    @Override
    public SplitDetailsViewModel get() {
        return provideViewModel(moduleProvider, factoryProvider.get(), activityProvider.get(), detailsProvider.get());
    }
}

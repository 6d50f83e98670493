/*
 * Adapts ViewModelsModule.providePinViewModel to Dagger's Factory interface, which requires a
 * ConfigurePinView, a PinSubmitter and an ApiCallFactory. The constructor and create only store
 * the module and providers. The work happens in get(), which resolves them and delegates to the
 * static provideViewModel.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import com.galmerex.di.response.ApiCallFactory;
import com.galmerex.feature.authentication.configurePin.fragment.content.ConfigurePinView;
import com.galmerex.feature.authentication.configurePin.fragment.content.PinSubmitter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This builds its ViewModel through ViewModelsModule.providePinViewModel from three providers,
 * which are resolved on each get() call. Nothing in this class caches a dependency or the
 * ViewModel.
 */
public final class ConfigurePinViewModelFactory implements Factory<ViewModel> {
    private final ViewModelsModule module;
    private final Provider<ConfigurePinView> firstProvider;
    private final Provider<PinSubmitter> secondProvider;
    private final Provider<ApiCallFactory> thirdProvider;

    public ConfigurePinViewModelFactory(ViewModelsModule module, Provider<ConfigurePinView> firstProvider, Provider<PinSubmitter> secondProvider, Provider<ApiCallFactory> thirdProvider) {
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    /**
     * A static helper equivalent to the constructor, which stores the arguments in the order they
     * are passed.
     */
    public static ConfigurePinViewModelFactory create(ViewModelsModule module, Provider<ConfigurePinView> firstProvider, Provider<PinSubmitter> secondProvider, Provider<ApiCallFactory> thirdProvider) {
        return new ConfigurePinViewModelFactory(module, firstProvider, secondProvider, thirdProvider);
    }

    /**
     * Takes resolved instances, so it can be called without providers. The argument order matches
     * providePinViewModel: view, then submitter, then ApiCallFactory.
     */
    public static ViewModel provideViewModel(ViewModelsModule module, ConfigurePinView firstProvider, PinSubmitter secondProvider, ApiCallFactory thirdProvider) {
        // If providePinViewModel returns null, checkNotNull throws a NullPointerException with
        // this message.
        return Preconditions.checkNotNull(module.providePinViewModel(firstProvider, secondProvider, thirdProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ViewModel get() {
        // Providers are resolved left to right: the view, then the submitter, then the
        // ApiCallFactory.
        return provideViewModel(module, firstProvider.get(), secondProvider.get(), thirdProvider.get());
    }
}

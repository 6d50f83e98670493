/*
 * Supplies a ViewModel to Dagger from ViewModelModule2.providePostingViewModel, which takes a
 * PostingRepository and an ApiCallFactory. get() resolves both and delegates to the static
 * provideViewModel, which throws if the module returns null.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import com.galmerex.di.api.PostingRepository;
import com.galmerex.di.response.ApiCallFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesFeatureViewModelFactory implements Factory<ViewModel> {
    private final ViewModelModule2 module;
    private final Provider<PostingRepository> firstProvider;
    private final Provider<ApiCallFactory> secondProvider;

    public ServicesFeatureViewModelFactory(ViewModelModule2 module, Provider<PostingRepository> firstProvider, Provider<ApiCallFactory> secondProvider) {
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static ServicesFeatureViewModelFactory create(ViewModelModule2 module, Provider<PostingRepository> firstProvider, Provider<ApiCallFactory> secondProvider) {
        return new ServicesFeatureViewModelFactory(module, firstProvider, secondProvider);
    }

    /**
     * Can be called with resolved objects. PostingRepository comes first, matching the module
     * method.
     */
    public static ViewModel provideViewModel(ViewModelModule2 module, PostingRepository firstProvider, ApiCallFactory secondProvider) {
        // A null module result becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(module.providePostingViewModel(firstProvider, secondProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ViewModel get() {
        // PostingRepository is resolved before ApiCallFactory because arguments are evaluated left
        // to right.
        return provideViewModel(module, firstProvider.get(), secondProvider.get());
    }
}

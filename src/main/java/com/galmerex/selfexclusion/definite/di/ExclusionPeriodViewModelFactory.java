/*
 * Produces the SelfExclusionViewModel that the sibling factories in this package take as input, by
 * passing four provided values to the module's createViewModel. Each get() pulls a
 * ViewModelProvider.Factory, the host AppCompatActivity, an ExclusionPeriodEditor and an
 * ExclusionPeriodState, in that order, and rejects a null result. How those four are combined into
 * the view model is decided by createViewModel.
 */
package com.galmerex.selfexclusion.definite.di;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.galmerex.feature.selfExclusion.activity.injection.ExclusionPeriodEditor;
import com.galmerex.feature.selfExclusion.activity.injection.ExclusionPeriodState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExclusionPeriodViewModelFactory implements Factory<SelfExclusionViewModel> {
    private final SelfExclusionViewModelModule module;
    /**
     * Supplies the ViewModelProvider.Factory passed first to createViewModel.
     */
    private final Provider<ViewModelProvider.Factory> repositoryProvider;
    private final Provider<AppCompatActivity> orderScreenHostProvider;
    /**
     * Supplies the ExclusionPeriodEditor passed third.
     */
    private final Provider<ExclusionPeriodEditor> orderObserverProvider;
    /**
     * Supplies the ExclusionPeriodState passed last.
     */
    private final Provider<ExclusionPeriodState> navigatorProvider;

    public ExclusionPeriodViewModelFactory(SelfExclusionViewModelModule module,
                                           Provider<ViewModelProvider.Factory> repositoryProvider,
                                           Provider<AppCompatActivity> orderScreenHostProvider,
                                           Provider<ExclusionPeriodEditor> orderObserverProvider,
                                           Provider<ExclusionPeriodState> navigatorProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.orderScreenHostProvider = orderScreenHostProvider;
        this.orderObserverProvider = orderObserverProvider;
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * Static creation method taking the module and the four providers in constructor order.
     */
    public static ExclusionPeriodViewModelFactory create(SelfExclusionViewModelModule module,
                                                         Provider<ViewModelProvider.Factory> repositoryProvider,
                                                         Provider<AppCompatActivity> orderScreenHostProvider,
                                                         Provider<ExclusionPeriodEditor> orderObserverProvider,
                                                         Provider<ExclusionPeriodState> navigatorProvider) {
        return new ExclusionPeriodViewModelFactory(module, repositoryProvider,
                orderScreenHostProvider, orderObserverProvider, navigatorProvider);
    }

    public static SelfExclusionViewModel provideViewModel(SelfExclusionViewModelModule module,
                                                          ViewModelProvider.Factory repositoryProvider, AppCompatActivity orderScreenHostProvider,
                                                          ExclusionPeriodEditor orderObserverProvider, ExclusionPeriodState navigatorProvider) {
        // The argument order must match createViewModel's parameters; since all four types differ,
        // a mismatch would not compile. A null result makes checkNotNull throw a
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(module.createViewModel(repositoryProvider, orderScreenHostProvider,
                orderObserverProvider, navigatorProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SelfExclusionViewModel get() {
        // All four providers are queried on each call, so every sibling factory's get() triggers
        // this work through its view model provider.
        return provideViewModel(module, repositoryProvider.get(), orderScreenHostProvider.get(),
                orderObserverProvider.get(), navigatorProvider.get());
    }
}

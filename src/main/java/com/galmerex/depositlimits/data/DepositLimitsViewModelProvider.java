/*
 * Supplies the deposit limits ContentViewModel by delegating to
 * DepositLimitsViewModelLoader.obtainViewModel with a ViewModelProvider.Factory and the hosting
 * AppCompatActivity. The factory and activity are Providers read on each get, while the loader
 * instance is held directly and reused. The static provideViewModel lets callers pass the three
 * values already resolved, without going through Providers.
 */
package com.galmerex.depositlimits.data;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.galmerex.di.limits.fragment.api.ContentViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepositLimitsViewModelProvider implements Factory<ContentViewModel> {
    private final DepositLimitsViewModelLoader module;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;
    private final Provider<AppCompatActivity> activity;

    public DepositLimitsViewModelProvider(DepositLimitsViewModelLoader module,
                                          Provider<ViewModelProvider.Factory> viewModelFactory, Provider<AppCompatActivity> activity) {
        this.module = module;
        this.viewModelFactory = viewModelFactory;
        this.activity = activity;
    }

    public static DepositLimitsViewModelProvider create(DepositLimitsViewModelLoader module,
                                                        Provider<ViewModelProvider.Factory> viewModelFactory, Provider<AppCompatActivity> activity) {
        return new DepositLimitsViewModelProvider(module, viewModelFactory, activity);
    }

    public static ContentViewModel provideViewModel(DepositLimitsViewModelLoader module,
                                                           ViewModelProvider.Factory factory, AppCompatActivity activity) {
        // A null result from obtainViewModel is rejected here with a NullPointerException carrying
        // this message, so injection sites always receive a non-null ContentViewModel.
        return Preconditions.checkNotNull(module.obtainViewModel(factory, activity),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ContentViewModel get() {
        return provideViewModel(module, viewModelFactory.get(), activity.get());
    }
}

/*
 * Supplies the wagering limits ContentViewModel by asking
 * WageringLimitsViewModelLoader.obtainViewModel for it, given a ViewModelProvider.Factory and the
 * AppCompatActivity. The loader is stored directly and reused, whereas the factory and activity
 * come from Providers evaluated on each get. provideViewModel is static so the same lookup can run
 * with already-resolved arguments.
 */
package com.galmerex.limits.wagering;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.galmerex.di.limits.fragment.api.ContentViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WageringLimitsViewModelProvider implements Factory<ContentViewModel> {
    private final WageringLimitsViewModelLoader module;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;
    private final Provider<AppCompatActivity> activity;

    public WageringLimitsViewModelProvider(WageringLimitsViewModelLoader module,
                                           Provider<ViewModelProvider.Factory> viewModelFactory, Provider<AppCompatActivity> activity) {
        this.module = module;
        this.viewModelFactory = viewModelFactory;
        this.activity = activity;
    }

    public static WageringLimitsViewModelProvider create(WageringLimitsViewModelLoader module,
                                                         Provider<ViewModelProvider.Factory> viewModelFactory, Provider<AppCompatActivity> activity) {
        return new WageringLimitsViewModelProvider(module, viewModelFactory, activity);
    }

    public static ContentViewModel provideViewModel(WageringLimitsViewModelLoader module,
                                                    ViewModelProvider.Factory factory, AppCompatActivity activity) {
        // checkNotNull throws a NullPointerException with this message if the loader returns null,
        // which keeps the binding non-null for every consumer.
        return Preconditions.checkNotNull(module.obtainViewModel(factory, activity),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ContentViewModel get() {
        return provideViewModel(module, viewModelFactory.get(), activity.get());
    }
}

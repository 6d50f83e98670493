/*
 * Obtains the ExclusionViewModel for the standard exclusion UI by giving a
 * ViewModelProvider.Factory and an AppCompatActivity to the ExclusionViewModelFactory module's
 * provideViewModel. Each get() resolves both providers, and the static provideActivityViewModel
 * checks the result is non-null. Instance reuse is decided by the module and ViewModelProvider,
 * not by this class.
 */
package com.galmerex.exclusion.ui.standard;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.galmerex.exclusion.status.ExclusionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityViewModelFactory implements Factory<ExclusionViewModel> {
    private final Provider<AppCompatActivity> activityProvider;
    private final Provider<ViewModelProvider.Factory> factoryProvider;
    private final ExclusionViewModelFactory module;

    /**
     * The factory provider comes before the activity provider, unlike the field order. create()
     * and get() both keep the constructor's order.
     */
    public ActivityViewModelFactory(
            ExclusionViewModelFactory module,
            Provider<ViewModelProvider.Factory> provider,
            Provider<AppCompatActivity> provider2
    ) {
        this.module = module;
        this.factoryProvider = provider;
        this.activityProvider = provider2;
    }

    public static ActivityViewModelFactory create(
            ExclusionViewModelFactory module,
            Provider<ViewModelProvider.Factory> provider,
            Provider<AppCompatActivity> provider2
    ) {
        return new ActivityViewModelFactory(module, provider, provider2);
    }

    public static ExclusionViewModel provideActivityViewModel(
            ExclusionViewModelFactory exclusionViewModelFactory,
            ViewModelProvider.Factory factory,
            AppCompatActivity appCompatActivity
    ) {
        // A null view model from the module causes a NullPointerException with this message.
        return Preconditions.checkNotNull(exclusionViewModelFactory.provideViewModel(factory, appCompatActivity),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ExclusionViewModel get() {
        // The factory is resolved first and the activity second, matching the parameter order of
        // provideViewModel.
        return provideActivityViewModel(this.module, this.factoryProvider.get(), this.activityProvider.get());
    }
}

/*
 * Dagger factory at the root of the details view model graph. On each get() it pulls a
 * ViewModelProvider.Factory and an AppCompatActivity and passes both to
 * ProfileViewModels.obtainViewModel, rejecting null. The DetailsContentVM it returns is the input
 * that the other module factories in this package take through their Provider<DetailsContentVM>
 * before deriving commands, fields, routers and refresh parts from it.
 */
package com.galmerex.profile.details.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;


import javax.inject.Provider;

/**
 * Supplies the DetailsContentVM that ProfileViewModels obtains from the view model factory and the
 * activity.
 */
public final class UserDetailsViewModelFactory implements Factory<DetailsContentVM> {
    /**
     * Supplies the activity that obtainViewModel receives as its second argument.
     */
    private final Provider<AppCompatActivity> activityProvider;
    /**
     * Supplies the ViewModelProvider.Factory that obtainViewModel receives as its first argument.
     */
    private final Provider<ViewModelProvider.Factory> factoryProvider;
    private final ProfileViewModels module;

    public UserDetailsViewModelFactory(ProfileViewModels module, Provider<ViewModelProvider.Factory> factoryProvider, Provider<AppCompatActivity> activityProvider) {
        this.module = module;
        this.factoryProvider = factoryProvider;
        this.activityProvider = activityProvider;
    }

    public static DetailsContentVM provideViewModel(ProfileViewModels instance, ViewModelProvider.Factory factory, AppCompatActivity activity) {
        DetailsContentVM viewModel = instance.obtainViewModel(factory, activity);
        // A null view model throws a NullPointerException with this message instead of reaching
        // the dependent factories.
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }

    public static UserDetailsViewModelFactory create(ProfileViewModels module, Provider<ViewModelProvider.Factory> factoryProvider, Provider<AppCompatActivity> activityProvider) {
        return new UserDetailsViewModelFactory(module, factoryProvider, activityProvider);
    }

    @Override
    public DetailsContentVM get() {
        // Both providers are read on every call. Whether repeated calls return the same view model
        // is decided by obtainViewModel, not by this factory.
        return provideViewModel(this.module, this.factoryProvider.get(), this.activityProvider.get());
    }
}

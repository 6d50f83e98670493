/*
 * Stores the module with providers for the view-model factory and the activity. It resolves both
 * on each get and passes them to provideViewModel, and the result is non-null or the call throws.
 */
package com.galmerex.changePassword.content.viewModel;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Obtains the ChangePasswordContentVM that the other change-password bindings depend on, using a
 * ViewModelProvider.Factory and the hosting activity.
 */
public final class ChangePasswordProvideControllerFactory
        implements Factory<ChangePasswordContentVM>
{
    /**
     * Module whose provideViewModel does the actual lookup; it is held directly rather than
     * through a Provider.
     */
    private final ChangePasswordViewModelProvider module;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<AppCompatActivity> activityProvider;

    public ChangePasswordProvideControllerFactory(
            ChangePasswordViewModelProvider module,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<AppCompatActivity> activityProvider)
    {
        this.module = module;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.activityProvider = activityProvider;
    }

    /**
     * Static creator equivalent to the constructor, taking the same three arguments in the same
     * order.
     */
    public static ChangePasswordProvideControllerFactory create(
            ChangePasswordViewModelProvider module,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<AppCompatActivity> activityProvider)
    {
        return new ChangePasswordProvideControllerFactory(
                module,
                viewModelFactoryProvider,
                activityProvider);
    }

    public static ChangePasswordContentVM provideController(
            ChangePasswordViewModelProvider instance,
            ViewModelProvider.Factory viewModelFactory,
            AppCompatActivity activity)
    {
        // A null from provideViewModel becomes a NullPointerException with this message instead of
        // propagating as null.
        return Preconditions.checkNotNull(instance.provideViewModel(viewModelFactory, activity),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ChangePasswordContentVM get()
    {
        // The view-model factory is resolved before the activity, and both are fetched afresh per
        // call, so whether the same view model is returned depends on provideViewModel and the
        // providers.
        return provideController(module, viewModelFactoryProvider.get(), activityProvider.get());
    }
}

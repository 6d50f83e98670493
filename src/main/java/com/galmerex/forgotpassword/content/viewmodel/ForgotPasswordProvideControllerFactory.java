/*
 * Dagger Factory that obtains the forgot-password ContentViewModel, the type the other factories
 * here take through Provider<ContentViewModel>. It gets it by passing a ViewModelProvider.Factory
 * and the AppCompatActivity to ContentModule.provideViewModel.
 */
package com.galmerex.forgotpassword.content.viewmodel;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotPasswordProvideControllerFactory
        implements Factory<ContentViewModel>
{
    private final ContentModule module;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<AppCompatActivity> activityProvider;

    public ForgotPasswordProvideControllerFactory(
            ContentModule module,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<AppCompatActivity> activityProvider)
    {
        this.module = module;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.activityProvider = activityProvider;
    }

    public static ForgotPasswordProvideControllerFactory create(
            ContentModule module,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<AppCompatActivity> activityProvider)
    {
        return new ForgotPasswordProvideControllerFactory(
                module,
                viewModelFactoryProvider,
                activityProvider);
    }

    /**
     * Static provision with both inputs passed explicitly; the module decides how the view model
     * is created or retrieved.
     */
    public static ContentViewModel provideController(
            ContentModule instance,
            ViewModelProvider.Factory viewModelFactory,
            AppCompatActivity activity)
    {
        // A null from provideViewModel becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideViewModel(viewModelFactory, activity),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ContentViewModel get()
    {
        // The view-model factory is resolved before the activity, and both are fetched afresh on
        // each call; whether the same view model comes back depends on provideViewModel.
        return provideController(module, viewModelFactoryProvider.get(), activityProvider.get());
    }
}

/*
 * Yields the TabsViewModel by handing a ViewModelProvider.Factory, the current AppCompatActivity
 * and a layout id to TabsViewModelProvider.provideViewModel. The TabsViewModelProvider is held
 * directly, while the other three are read from providers on each get(). They are then passed to a
 * static method that can also be called without a factory instance.
 */
package com.galmerex.home.tabs;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityViewModelFactory implements Factory<TabsViewModel> {
    private final TabsViewModelProvider viewModelReference;
    private final Provider<ViewModelProvider.Factory> factoryProvider;
    private final Provider<AppCompatActivity> controllerProvider;
    private final Provider<Integer> layoutIdProvider;

    public ActivityViewModelFactory(
            TabsViewModelProvider viewModelReference,
            Provider<ViewModelProvider.Factory> factoryProvider,
            Provider<AppCompatActivity> controllerProvider,
            Provider<Integer> layoutIdProvider) {
        this.viewModelReference = viewModelReference;
        this.factoryProvider = factoryProvider;
        this.controllerProvider = controllerProvider;
        this.layoutIdProvider = layoutIdProvider;
    }

    public static ActivityViewModelFactory create(
            TabsViewModelProvider viewModelReference,
            Provider<ViewModelProvider.Factory> factoryProvider,
            Provider<AppCompatActivity> controllerProvider,
            Provider<Integer> layoutIdProvider) {
        return new ActivityViewModelFactory(viewModelReference, factoryProvider, controllerProvider, layoutIdProvider);
    }

    public static TabsViewModel provideViewModel(
            TabsViewModelProvider reference,
            ViewModelProvider.Factory factory,
            AppCompatActivity activity,
            int layoutId) {
        TabsViewModel viewModel = reference.provideViewModel(factory, activity, layoutId);
        // A null result from the provider method throws NullPointerException with this message
        // instead of reaching the injection site.
        return Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TabsViewModel get() {
        // layoutIdProvider.get() returns an Integer that is unboxed to int here, so a null id
        // would throw before provideViewModel runs.
        return provideViewModel(viewModelReference,
                factoryProvider.get(),
                controllerProvider.get(),
                layoutIdProvider.get());
    }
}

/*
 * Dagger factory that produces the launcher's LauncherViewModel, the type the other launcher
 * factories take from their providers. Each get() resolves a ViewModelProvider.Factory, the host
 * AppCompatActivity and a LauncherFlowData. It then lets the module's obtainViewModel produce the
 * view model and rejects a null result.
 */
package com.galmerex.feature.launcher.activity.factory;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LauncherViewModelFactory implements Factory<LauncherViewModel> {
    private final LauncherViewModels module;

    /**
     * Supplies the ViewModelProvider.Factory that is handed to the module alongside the activity.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<AppCompatActivity> viewProvider;

    /**
     * Supplies the LauncherFlowData passed as the last argument to obtainViewModel.
     */
    private final Provider<LauncherFlowData> reactorProvider;

    public LauncherViewModelFactory(LauncherViewModels module,
                                    Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                    Provider<AppCompatActivity> viewProvider,
                                    Provider<LauncherFlowData> reactorProvider) {
        this.module = module;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.viewProvider = viewProvider;
        this.reactorProvider = reactorProvider;
  }

    /**
     * All three providers are invoked on every call, in argument order, before the module runs.
     */
    @Override public LauncherViewModel get() {
        return provideViewModel(module, viewModelFactoryProvider.get(), viewProvider.get(), reactorProvider.get());
  }

    public static LauncherViewModel provideViewModel(LauncherViewModels module, ViewModelProvider.Factory viewModelFactory, AppCompatActivity view, LauncherFlowData reactor) {
        return Preconditions.checkNotNull(
                module.obtainViewModel(viewModelFactory, view, reactor),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LauncherViewModelFactory create(LauncherViewModels module,
                                                  Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                  Provider<AppCompatActivity> viewProvider,
                                                  Provider<LauncherFlowData> reactorProvider) {
        return new LauncherViewModelFactory(module, viewModelFactoryProvider, viewProvider, reactorProvider);
    }

}

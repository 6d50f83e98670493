/*
 * Produces a LicenseRouter, the scope type that GatewayFactory and UseCaseFactory consume, by
 * passing a ViewModelProvider.Factory and the current Fragment to the module's
 * provideFooterViewModel. Each get() queries both providers again and calls the module again. This
 * factory keeps no result.
 */
package com.galmerex.licensefooter.di.provider;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.galmerex.license.routing.LicenseRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentScopeFactory implements Factory<LicenseRouter> {
    private final FooterViewModelFactory module;
    private final Provider<ViewModelProvider.Factory> factoryProvider;
    private final Provider<Fragment> fragmentProvider;

    public FragmentScopeFactory(FooterViewModelFactory module, Provider<ViewModelProvider.Factory> factoryProvider, Provider<Fragment> fragmentProvider) {
        this.module = module;
        this.factoryProvider = factoryProvider;
        this.fragmentProvider = fragmentProvider;
    }

    public static FragmentScopeFactory create(FooterViewModelFactory module, Provider<ViewModelProvider.Factory> factoryProvider, Provider<Fragment> fragmentProvider) {
        return new FragmentScopeFactory(module, factoryProvider, fragmentProvider);
    }

    /**
     * Static form that can be used without providers. When provideFooterViewModel returns null,
     * Preconditions.checkNotNull throws NullPointerException carrying the message instead of
     * returning the null.
     */
    public static LicenseRouter provideFooterViewModel(FooterViewModelFactory instance, ViewModelProvider.Factory factory, Fragment fragment) {
        return Preconditions.checkNotNull(instance.provideFooterViewModel(factory, fragment), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public LicenseRouter get() {
        return provideFooterViewModel(module, factoryProvider.get(), fragmentProvider.get());
    }
}

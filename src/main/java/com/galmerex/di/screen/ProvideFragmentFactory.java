/*
 * Supplies LicenseRouter for injection by passing a ViewModelProvider.Factory and a Fragment to
 * FooterViewModelModule.provideFooterViewModel. ProvideActionFactory and ProvideOtherActionFactory
 * each take a Provider<LicenseRouter>, the type built here, to derive LicenseActions and
 * ConfirmationFlow.
 */
package com.galmerex.di.screen;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.galmerex.license.routing.LicenseRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideFragmentFactory implements Factory<LicenseRouter> {
  private final FooterViewModelModule module;
  private final Provider<ViewModelProvider.Factory> factoryProvider;
  private final Provider<Fragment> fragmentProvider;

  public ProvideFragmentFactory(FooterViewModelModule module,
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static ProvideFragmentFactory create(FooterViewModelModule module,
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<Fragment> fragmentProvider) {
    return new ProvideFragmentFactory(module, factoryProvider, fragmentProvider);
  }

  public static LicenseRouter provideFragment(FooterViewModelModule instance,
      ViewModelProvider.Factory factory, Fragment fragment) {
    // If provideFooterViewModel returns null, checkNotNull throws a NullPointerException with this
    // message instead of handing null to the graph.
    return Preconditions.checkNotNull(instance.provideFooterViewModel(factory, fragment), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LicenseRouter get() {
    // The factory is fetched before the fragment, and both are fetched on each call.
    return provideFragment(module, factoryProvider.get(), fragmentProvider.get());
  }
}

/*
 * Dagger factory that creates a MatchOverviewViewModel through the MatchDetailsViewModelProvider
 * module. get() resolves a ViewModelProvider.Factory, a Fragment and a String tag, then delegates
 * to the static provideViewModel. That method calls createViewModel and rejects a null result.
 */
package com.galmerex.matchdetails.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideMatchViewModelFactory implements Factory<MatchOverviewViewModel> {
  private final MatchDetailsViewModelProvider module;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<Fragment> fragmentProvider;

  /**
   * String passed unchanged as createViewModel's third argument.
   */
  private final Provider<String> tagProvider;

  public ProvideMatchViewModelFactory(MatchDetailsViewModelProvider module,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<Fragment> fragmentProvider, Provider<String> tagProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.fragmentProvider = fragmentProvider;
    this.tagProvider = tagProvider;
  }

  public static ProvideMatchViewModelFactory create(MatchDetailsViewModelProvider module,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<Fragment> fragmentProvider, Provider<String> tagProvider) {
    return new ProvideMatchViewModelFactory(module, factoryProvider, fragmentProvider, tagProvider);
  }

  public static MatchOverviewViewModel provideViewModel(MatchDetailsViewModelProvider instance,
      ViewModelProvider.Factory factory, Fragment fragment, String tag) {
    // A null from createViewModel becomes a NullPointerException with this message rather than a
    // null injection.
    return Preconditions.checkNotNull(instance.createViewModel(factory, fragment, tag), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MatchOverviewViewModel get() {
    // Providers are read in argument order: factory, fragment, tag.
    return provideViewModel(module, factoryProvider.get(), fragmentProvider.get(), tagProvider.get());
  }
}

/*
 * Supplies the WithdrawViewModel as a Dagger Factory, scoped by a Fragment rather than an
 * activity. get takes a ViewModelProvider.Factory and a Fragment from their providers and passes
 * both to createViewModel on the held WithdrawViewModelProvider. The static provideViewModel does
 * the same with ready values.
 */
package com.galmerex.withdraw.confirm;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;


import javax.inject.Provider;

public final class FragmentViewModelFactory implements Factory<WithdrawViewModel> {
  private final WithdrawViewModelProvider withdrawViewModelProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<Fragment> fragmentProvider;

  public FragmentViewModelFactory(WithdrawViewModelProvider withdrawViewModelProvider,
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<Fragment> fragmentProvider) {
    this.withdrawViewModelProvider = withdrawViewModelProvider;
    this.factoryProvider = factoryProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static FragmentViewModelFactory create(WithdrawViewModelProvider withdrawViewModelProvider,
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<Fragment> fragmentProvider) {
    return new FragmentViewModelFactory(withdrawViewModelProvider, factoryProvider, fragmentProvider);
  }

  public static WithdrawViewModel provideViewModel(WithdrawViewModelProvider instance,
      ViewModelProvider.Factory factory, Fragment fragment) {
    WithdrawViewModel viewModel = instance.createViewModel(factory, fragment);
    // A null view model from createViewModel throws a NullPointerException with this message here
    // instead of reaching dependents.
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }

  @Override
  public WithdrawViewModel get() {
    // The factory is fetched before the fragment, and both are fetched anew on each call. Any
    // reuse of one view model across calls comes from createViewModel or the providers, not from
    // this class.
    return provideViewModel(withdrawViewModelProvider, factoryProvider.get(), fragmentProvider.get());
  }
}

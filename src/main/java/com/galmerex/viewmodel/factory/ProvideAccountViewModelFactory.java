/*
 * Produces a ViewModel from ViewModelModule2.provideRepositoryViewModel, fed with a
 * WithdrawInteractor taken from a Provider. get() asks the Provider on every call and passes the
 * result to the static provide, so this factory keeps no ViewModel between calls.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import com.galmerex.withdraw.confirm.WithdrawInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideAccountViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule2 module;

  private final Provider<WithdrawInteractor> firstProvider;

  public ProvideAccountViewModelFactory(ViewModelModule2 module,
      Provider<WithdrawInteractor> firstProvider) {
    // Neither argument is null-checked here; a null module or provider only fails later, when
    // get() runs.
    this.module = module;
    this.firstProvider = firstProvider;
  }

  @Override
  public ViewModel get() {
    return provide(module, firstProvider.get());
  }

  public static ProvideAccountViewModelFactory create(ViewModelModule2 module,
      Provider<WithdrawInteractor> firstProvider) {
    return new ProvideAccountViewModelFactory(module, firstProvider);
  }

  public static ViewModel provide(ViewModelModule2 module,
      WithdrawInteractor withdrawInteractor) {
    // Dagger's Preconditions.checkNotNull throws NullPointerException with this message if the
    // module returns null, so callers never receive a null ViewModel.
    return Preconditions.checkNotNull(module.provideRepositoryViewModel(withdrawInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces a ViewModel by handing a FingerprintView, fetched from a Provider, to
 * ViewModelsModule.provideSubscriptionViewModel. get() fetches a fresh value on each call and
 * delegates to the static provide. The static provide can also be called directly with a ready
 * FingerprintView.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import com.galmerex.di.fingerprint.presenter.FingerprintView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideAlertViewModelFactory implements Factory<ViewModel> {
  private final ViewModelsModule module;

  private final Provider<FingerprintView> firstProvider;

  public ProvideAlertViewModelFactory(ViewModelsModule module,
      Provider<FingerprintView> firstProvider) {
    // Stored without checks; a null module shows up as a NullPointerException only when provide
    // dereferences it.
    this.module = module;
    this.firstProvider = firstProvider;
  }

  @Override
  public ViewModel get() {
    return provide(module, firstProvider.get());
  }

  public static ProvideAlertViewModelFactory create(ViewModelsModule module,
      Provider<FingerprintView> firstProvider) {
    return new ProvideAlertViewModelFactory(module, firstProvider);
  }

  public static ViewModel provide(ViewModelsModule module, FingerprintView fingerprintView) {
    // A null from provideSubscriptionViewModel is turned into a NullPointerException carrying this
    // message instead of being returned.
    return Preconditions.checkNotNull(module.provideSubscriptionViewModel(fingerprintView), "Cannot return null from a non-@Nullable @Provides method");
  }
}

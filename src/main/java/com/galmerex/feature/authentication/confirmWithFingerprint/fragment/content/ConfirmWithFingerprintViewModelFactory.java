/*
 * Creates the ConfirmWithFingerprintVM for dependency injection by passing a
 * ViewModelProvider.Factory, the activity and the AuthConfirmationData to the module's
 * createViewModel. The module is held directly, while the other three inputs come from providers
 * resolved at each get(). The sibling factories in this package take this view model as their
 * input to derive its Outputs, its Events and an AddressModel.
 */
package com.galmerex.feature.authentication.confirmWithFingerprint.fragment.content;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.galmerex.data.model.authentication.AuthConfirmationData;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmWithFingerprintViewModelFactory implements Factory<ConfirmWithFingerprintVM> {
  private final ConfirmWithFingerprintModule module;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<AuthConfirmationData> dataProvider;

  public ConfirmWithFingerprintViewModelFactory(ConfirmWithFingerprintModule module,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<AuthConfirmationData> dataProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.activityProvider = activityProvider;
    this.dataProvider = dataProvider;
  }

  public static ConfirmWithFingerprintViewModelFactory create(ConfirmWithFingerprintModule module,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<AuthConfirmationData> dataProvider) {
    return new ConfirmWithFingerprintViewModelFactory(module, factoryProvider, activityProvider, dataProvider);
  }

  /**
   * A null from createViewModel is rejected with a NullPointerException. Whenever the view model
   * comes from here, the factories that derive Outputs, Events and AddressModel always receive a
   * non-null one.
   */
  public static ConfirmWithFingerprintVM provideViewModel(ConfirmWithFingerprintModule instance,
      ViewModelProvider.Factory factory, AppCompatActivity activity, AuthConfirmationData data) {
    return Preconditions.checkNotNull(instance.createViewModel(factory, activity, data), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ConfirmWithFingerprintVM get() {
    return provideViewModel(module, factoryProvider.get(), activityProvider.get(), dataProvider.get());
  }
}

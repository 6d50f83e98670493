/*
 * Builds the WithdrawViewModel for Dagger by passing a ViewModelProvider.Factory, the host
 * AppCompatActivity, a SupportedPaymentProvider and a String key to the module's createViewModel.
 * The action, command, event, mapper, state, use-case and validator factories in this package all
 * take a Provider of this same WithdrawViewModel type. get() resolves the four Providers, then
 * calls the static provideViewController.
 */
package com.galmerex.withdraw.di.viewmodel;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.galmerex.data.model.wallet.payment.SupportedPaymentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WithdrawViewControllerFactory implements Factory<WithdrawViewModel> {
  private final WithdrawViewModelProvider withdrawViewModelProvider;

  /**
   * Passed straight through to createViewModel; this class never calls it itself.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<AppCompatActivity> activity;

  private final Provider<SupportedPaymentProvider> paymentProvider;

  /**
   * A plain String binding; which value arrives depends on how the component binds String, and it
   * is read fresh on every get().
   */
  private final Provider<String> key;

  public WithdrawViewControllerFactory(WithdrawViewModelProvider withdrawViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactory, Provider<AppCompatActivity> activity,
      Provider<SupportedPaymentProvider> paymentProvider, Provider<String> key) {
    this.withdrawViewModelProvider = withdrawViewModelProvider;
    this.viewModelFactory = viewModelFactory;
    this.activity = activity;
    this.paymentProvider = paymentProvider;
    this.key = key;
  }

  @Override
  public WithdrawViewModel get() {
    // Arguments are evaluated left to right, so the Providers are read in the order
    // viewModelFactory, activity, paymentProvider, key, each time get() is called.
    return provideViewController(withdrawViewModelProvider, viewModelFactory.get(), activity.get(), paymentProvider.get(), key.get());
  }

  public static WithdrawViewControllerFactory create(
      WithdrawViewModelProvider withdrawViewModelProvider, Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<AppCompatActivity> activity, Provider<SupportedPaymentProvider> paymentProvider,
      Provider<String> key) {
    return new WithdrawViewControllerFactory(withdrawViewModelProvider, viewModelFactory, activity, paymentProvider, key);
  }

  public static WithdrawViewModel provideViewController(WithdrawViewModelProvider instance,
      ViewModelProvider.Factory viewModelFactory, AppCompatActivity activity,
      SupportedPaymentProvider paymentProvider, String key) {
    // checkNotNull turns a null from createViewModel into a NullPointerException carrying this
    // message, so consumers of WithdrawViewModel never receive null from this path.
    return Preconditions.checkNotNull(instance.createViewModel(viewModelFactory, activity, paymentProvider, key), "Cannot return null from a non-@Nullable @Provides method");
  }
}

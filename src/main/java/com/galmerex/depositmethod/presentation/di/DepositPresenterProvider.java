/*
 * Builds a DepositPaymentAdapter by calling create on a ContentViewControllerFactory with the
 * current AppCompatActivity and Fragment. Unlike its neighbours in this package, it does not
 * depend on PaymentMethodListView. Its module field holds a ContentViewControllerFactory rather
 * than a ChangePaymentMethodModule. Each get call resolves both host objects and invokes create
 * again. A null adapter is rejected with a NullPointerException.
 */
package com.galmerex.depositmethod.presentation.di;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.galmerex.deposit.payment.ui.DepositPaymentAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepositPresenterProvider implements Factory<DepositPaymentAdapter> {
  private final ContentViewControllerFactory module;
  private final Provider<AppCompatActivity> activityProvider;
  private final Provider<Fragment> fragmentProvider;

  public DepositPresenterProvider(ContentViewControllerFactory module,
      Provider<AppCompatActivity> activityProvider, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static DepositPresenterProvider create(ContentViewControllerFactory module,
      Provider<AppCompatActivity> activityProvider, Provider<Fragment> fragmentProvider) {
    return new DepositPresenterProvider(module, activityProvider, fragmentProvider);
  }

  public static DepositPaymentAdapter provideAdapter(ContentViewControllerFactory instance,
      AppCompatActivity activity, Fragment fragment) {
    // The activity is passed before the fragment. Each call creates a new adapter unless create
    // itself reuses one.
    DepositPaymentAdapter adapter = instance.create(activity, fragment);
    return Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DepositPaymentAdapter get() {
    return provideAdapter(module, activityProvider.get(), fragmentProvider.get());
  }
}

/*
 * Builds PaymentMethodsDecorator instances for injection from four providers: a LifecycleOwner, a
 * PaymentListState, an AppCompatActivity and a DepositPaymentAdapter. The providers are stored at
 * construction and read only when get() runs.
 */
package com.galmerex.feature.paymentOperation.changePayment.list.fragment.content.viewController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.deposit.payment.ui.DepositPaymentAdapter;
import com.galmerex.depositmethod.presentation.di.PaymentMethodListView.PaymentListState;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ListContentControllerFactory implements Factory<PaymentMethodsDecorator> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<PaymentListState> contentModelProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<DepositPaymentAdapter> storeProvider;

  public ListContentControllerFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<PaymentListState> contentModelProvider, Provider<AppCompatActivity> activityProvider,
      Provider<DepositPaymentAdapter> storeProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.contentModelProvider = contentModelProvider;
    this.activityProvider = activityProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public PaymentMethodsDecorator get() {
    // Provider values are read in the order the decorator constructor takes them. A new decorator
    // comes back on every call, while reuse of the four dependencies rests with their own
    // bindings.
    return new PaymentMethodsDecorator(lifecycleOwnerProvider.get(), contentModelProvider.get(), activityProvider.get(), storeProvider.get());
  }

  /**
   * Static entry point that only wraps the four providers and reads none of them.
   */
  public static ListContentControllerFactory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<PaymentListState> contentModelProvider, Provider<AppCompatActivity> activityProvider,
      Provider<DepositPaymentAdapter> storeProvider) {
    return new ListContentControllerFactory(lifecycleOwnerProvider, contentModelProvider, activityProvider, storeProvider);
  }
}

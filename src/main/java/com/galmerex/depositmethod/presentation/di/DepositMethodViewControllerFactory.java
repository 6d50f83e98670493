/*
 * Produces the PaymentMethodListView for Dagger. It passes five inputs to
 * ChangePaymentMethodModule.provideViewModel: a ViewModelProvider.Factory, the hosting
 * AppCompatActivity, the OperationType, the selected PaymentMethod and an int index. The other
 * providers in this package take a PaymentMethodListView as input, so the values fed in here shape
 * what they build from it. Each get call resolves all five providers and calls the module again. A
 * null view is rejected with a NullPointerException.
 */
package com.galmerex.depositmethod.presentation.di;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.galmerex.data.model.wallet.PaymentMethod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepositMethodViewControllerFactory implements Factory<PaymentMethodListView> {
  private final ChangePaymentMethodModule module;
  private final Provider<ViewModelProvider.Factory> factoryProvider;
  private final Provider<AppCompatActivity> activityProvider;
  private final Provider<OperationType> operationTypeProvider;
  private final Provider<PaymentMethod> methodProvider;
  /**
   * This is a boxed Integer provider. get unboxes its value for provideViewController's int
   * parameter, so a null Integer throws a NullPointerException before the module is reached.
   */
  private final Provider<Integer> indexProvider;

  public DepositMethodViewControllerFactory(ChangePaymentMethodModule module,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<OperationType> operationTypeProvider, Provider<PaymentMethod> methodProvider,
      Provider<Integer> indexProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.activityProvider = activityProvider;
    this.operationTypeProvider = operationTypeProvider;
    this.methodProvider = methodProvider;
    this.indexProvider = indexProvider;
  }

  public static DepositMethodViewControllerFactory create(ChangePaymentMethodModule module,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<OperationType> operationTypeProvider, Provider<PaymentMethod> methodProvider,
      Provider<Integer> indexProvider) {
    return new DepositMethodViewControllerFactory(module, factoryProvider, activityProvider,
        operationTypeProvider, methodProvider, indexProvider);
  }

  /**
   * The static form lets a caller that holds the module and plain values build the view without
   * providers. Its arguments follow the same order as the module's provideViewModel call.
   */
  public static PaymentMethodListView provideViewController(ChangePaymentMethodModule instance,
      ViewModelProvider.Factory factory, AppCompatActivity activity, OperationType operationType,
      PaymentMethod method, int index) {
    PaymentMethodListView viewController = instance.provideViewModel(factory, activity,
        operationType, method, index);
    return Preconditions.checkNotNull(viewController, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PaymentMethodListView get() {
    return provideViewController(module, factoryProvider.get(), activityProvider.get(),
        operationTypeProvider.get(), methodProvider.get(), indexProvider.get());
  }
}

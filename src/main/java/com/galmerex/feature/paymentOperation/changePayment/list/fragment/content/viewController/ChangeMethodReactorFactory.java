/*
 * Supplies ChangeMethodReactor instances for injection. It pulls a LifecycleOwner, a Listener of
 * NewIntentCallback and a LifecycleListener from three providers and passes them to the reactor's
 * constructor.
 */
package com.galmerex.feature.paymentOperation.changePayment.list.fragment.content.viewController;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.callback.Listener;
import com.galmerex.ui.dispatch.NewIntentCallback;
import com.galmerex.depositmethod.presentation.di.PaymentMethodListView.LifecycleListener;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ChangeMethodReactorFactory implements Factory<ChangeMethodReactor> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<Listener<NewIntentCallback>> paymentItemsProvider;

  private final Provider<LifecycleListener> routerProvider;

  public ChangeMethodReactorFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<Listener<NewIntentCallback>> paymentItemsProvider,
      Provider<LifecycleListener> routerProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.paymentItemsProvider = paymentItemsProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ChangeMethodReactor get() {
    // Each call builds a new reactor and asks every provider for its value at that moment, in
    // constructor order. Whether the three dependencies are shared or fresh depends only on how
    // those providers are bound.
    return new ChangeMethodReactor(lifecycleOwnerProvider.get(), paymentItemsProvider.get(), routerProvider.get());
  }

  public static ChangeMethodReactorFactory create(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<Listener<NewIntentCallback>> paymentItemsProvider,
      Provider<LifecycleListener> routerProvider) {
    return new ChangeMethodReactorFactory(lifecycleOwnerProvider, paymentItemsProvider, routerProvider);
  }
}

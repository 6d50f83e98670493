/*
 * Provides PaymentMethodsRouter instances. Each one combines a LifecycleOwner, an ActionHandler,
 * the AppCompatActivity and a Fragment, all taken from providers at request time. The same
 * activity type also feeds the list decorator factory in this package.
 */
package com.galmerex.feature.paymentOperation.changePayment.list.fragment.content.viewController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.depositmethod.presentation.di.PaymentMethodListView.ActionHandler;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ListFragmentControllerFactory implements Factory<PaymentMethodsRouter> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<ActionHandler> fragmentPresenterProvider;

  private final Provider<AppCompatActivity> activityProvider;

  /**
   * Supplies the Fragment passed as the router's last constructor argument. It is read separately
   * from the LifecycleOwner provider, so nothing here forces the two to be the same object.
   */
  private final Provider<Fragment> fragmentProvider;

  public ListFragmentControllerFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<ActionHandler> fragmentPresenterProvider,
      Provider<AppCompatActivity> activityProvider, Provider<Fragment> fragmentProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.fragmentPresenterProvider = fragmentPresenterProvider;
    this.activityProvider = activityProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PaymentMethodsRouter get() {
    // Returns a new router per call; this class caches none of the provider values.
    return new PaymentMethodsRouter(lifecycleOwnerProvider.get(), fragmentPresenterProvider.get(), activityProvider.get(), fragmentProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same four providers in the same order.
   */
  public static ListFragmentControllerFactory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<ActionHandler> fragmentPresenterProvider,
      Provider<AppCompatActivity> activityProvider, Provider<Fragment> fragmentProvider) {
    return new ListFragmentControllerFactory(lifecycleOwnerProvider, fragmentPresenterProvider, activityProvider, fragmentProvider);
  }
}

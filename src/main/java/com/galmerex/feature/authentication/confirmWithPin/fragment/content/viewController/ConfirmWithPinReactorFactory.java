/*
 * Creates a ConfirmWithPinReactor wired to a lifecycle owner, a Listener of ResultDispatcher, the
 * view model Handlers and the activity. Providers are stored at construction and each is queried
 * once per get(), so every call yields a new reactor. create() is a static alias for the
 * constructor.
 */
package com.galmerex.feature.authentication.confirmWithPin.fragment.content.viewController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.callback.Listener;
import com.galmerex.screen.fragment.result.ResultDispatcher;
import com.galmerex.di.confirmwithpin.presenter.PinConfirmViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmWithPinReactorFactory implements Factory<ConfirmWithPinReactor> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  /**
   * Despite its name, this supplies a Listener<ResultDispatcher>, which is the reactor's second
   * argument.
   */
  private final Provider<Listener<ResultDispatcher>> stateProvider;

  /**
   * Supplies PinConfirmViewModel.Handlers, the part of the view model passed to this reactor. The
   * decorator and router factories instead take Actions and ResultEvents from the same view model.
   */
  private final Provider<PinConfirmViewModel.Handlers> dependencyProvider;

  private final Provider<AppCompatActivity> activityProvider;

  public ConfirmWithPinReactorFactory(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<Listener<ResultDispatcher>> stateProvider,
      Provider<PinConfirmViewModel.Handlers> dependencyProvider,
      Provider<AppCompatActivity> activityProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.stateProvider = stateProvider;
    this.dependencyProvider = dependencyProvider;
    this.activityProvider = activityProvider;
  }

  public static ConfirmWithPinReactorFactory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<Listener<ResultDispatcher>> stateProvider,
      Provider<PinConfirmViewModel.Handlers> dependencyProvider,
      Provider<AppCompatActivity> activityProvider) {
    return new ConfirmWithPinReactorFactory(lifecycleOwnerProvider, stateProvider, dependencyProvider, activityProvider);
  }

  @Override
  public ConfirmWithPinReactor get() {
    return new ConfirmWithPinReactor(lifecycleOwnerProvider.get(), stateProvider.get(), dependencyProvider.get(), activityProvider.get());
  }
}

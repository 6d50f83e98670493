/*
 * Builds a LoginContentNavigator for the login content screen from five providers: lifecycle
 * owner, host AppCompatActivity, ContentContract's ContentActions, the Fragment and a
 * StatusNavigator. The factory keeps only providers, so every dependency is looked up when get
 * runs, and each call returns a new navigator.
 */
package com.galmerex.feature.authorization.login.fragment.content.viewController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.auth.login.ContentContract.ContentActions;
import com.galmerex.app.service.factory.StatusNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginContentPresenterFactory implements Factory<LoginContentNavigator> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<ContentActions> actionsProvider;

  /**
   * Supplies the Fragment passed as the fourth argument; unlike the forgot-password router, the
   * login navigator receives a fragment as well as the activity.
   */
  private final Provider<Fragment> fragmentProvider;

  /**
   * Supplies the StatusNavigator passed to the navigator as its last argument.
   */
  private final Provider<StatusNavigator> statusNavigatorProvider;

  public LoginContentPresenterFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<AppCompatActivity> activityProvider, Provider<ContentActions> actionsProvider,
      Provider<Fragment> fragmentProvider, Provider<StatusNavigator> statusNavigatorProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.activityProvider = activityProvider;
    this.actionsProvider = actionsProvider;
    this.fragmentProvider = fragmentProvider;
    this.statusNavigatorProvider = statusNavigatorProvider;
  }

  @Override
  public LoginContentNavigator get() {
    // Argument order matches the navigator constructor: lifecycle owner, activity, actions,
    // fragment, status navigator.
    return new LoginContentNavigator(lifecycleOwnerProvider.get(), activityProvider.get(), actionsProvider.get(), fragmentProvider.get(), statusNavigatorProvider.get());
  }

  public static LoginContentPresenterFactory create(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<AppCompatActivity> activityProvider, Provider<ContentActions> actionsProvider,
      Provider<Fragment> fragmentProvider, Provider<StatusNavigator> statusNavigatorProvider) {
    return new LoginContentPresenterFactory(lifecycleOwnerProvider, activityProvider, actionsProvider, fragmentProvider, statusNavigatorProvider);
  }
}

/*
 * Produces a LoginContentReactor from a lifecycle owner, the host activity and ContentContract's
 * ContentView. All three providers are resolved only when get is called.
 */
package com.galmerex.feature.authorization.login.fragment.content.viewController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.auth.login.ContentContract.ContentView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginContentReactorFactory implements Factory<LoginContentReactor> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<AppCompatActivity> activityProvider;

  /**
   * Source of the ContentView passed to the reactor as its third argument.
   */
  private final Provider<ContentView> contentViewProvider;

  public LoginContentReactorFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<AppCompatActivity> activityProvider, Provider<ContentView> contentViewProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.activityProvider = activityProvider;
    this.contentViewProvider = contentViewProvider;
  }

  @Override
  public LoginContentReactor get() {
    // Each call resolves the providers again and constructs a separate reactor.
    return new LoginContentReactor(lifecycleOwnerProvider.get(), activityProvider.get(), contentViewProvider.get());
  }

  public static LoginContentReactorFactory create(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<AppCompatActivity> activityProvider, Provider<ContentView> contentViewProvider) {
    // Static counterpart of the constructor; both only store the providers.
    return new LoginContentReactorFactory(lifecycleOwnerProvider, activityProvider, contentViewProvider);
  }
}

/*
 * Builds a LoginFormReactor from a lifecycle owner, an Android Context and ContentContract's
 * ContentViewModel. The result is the type LoginContentRootFactory takes as its coordinator's
 * first argument.
 */
package com.galmerex.feature.authorization.login.fragment.content.viewController;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.auth.login.ContentContract.ContentViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginContentViewControllerFactory implements Factory<LoginFormReactor> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  /**
   * Context source, separate from any activity provider, so the form reactor is given a plain
   * Context rather than an AppCompatActivity.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ContentViewModel> viewModelProvider;

  public LoginContentViewControllerFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<Context> contextProvider, Provider<ContentViewModel> viewModelProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.contextProvider = contextProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public LoginFormReactor get() {
    // Resolves the lifecycle owner, context and view model in that order on each call and returns
    // a new form reactor.
    return new LoginFormReactor(lifecycleOwnerProvider.get(), contextProvider.get(), viewModelProvider.get());
  }

  public static LoginContentViewControllerFactory create(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<Context> contextProvider, Provider<ContentViewModel> viewModelProvider) {
    return new LoginContentViewControllerFactory(lifecycleOwnerProvider, contextProvider, viewModelProvider);
  }
}

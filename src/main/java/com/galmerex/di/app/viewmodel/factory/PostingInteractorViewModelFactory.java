/*
 * Supplies the ViewModel from createPostingInteractorViewModel, which takes four dependencies: an
 * AuthRemoteApi, an AuthSessionStore, an ErrorHandler and an AnalyticsTracker. The factory stores
 * the posting module and one provider per dependency, and does no work until get(). get() resolves
 * each provider once, in the order listed, and hands the results to the static provideViewModel,
 * which calls the module and rejects a null result.
 */
package com.galmerex.di.app.viewmodel.factory;

import com.galmerex.viewmodel.factory.PostingViewModelModule;
import androidx.lifecycle.ViewModel;

import com.galmerex.analytics.event.AnalyticsTracker;
import com.galmerex.di.response.ErrorHandler;
import com.galmerex.auth.login.AuthRemoteApi;
import com.galmerex.auth.login.AuthSessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostingInteractorViewModelFactory implements Factory<ViewModel> {
  private final PostingViewModelModule module;

  private final Provider<AuthRemoteApi> authRemoteApiProvider;

  private final Provider<AuthSessionStore> authSessionStoreProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Arguments are stored as given; the constructor neither resolves nor checks them, so a null
   * provider surfaces only when get() runs.
   */
  public PostingInteractorViewModelFactory(PostingViewModelModule module,
      Provider<AuthRemoteApi> authRemoteApiProvider, Provider<AuthSessionStore> authSessionStoreProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.module = module;
    this.authRemoteApiProvider = authRemoteApiProvider;
    this.authSessionStoreProvider = authSessionStoreProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static PostingInteractorViewModelFactory create(PostingViewModelModule module,
      Provider<AuthRemoteApi> authRemoteApiProvider, Provider<AuthSessionStore> authSessionStoreProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new PostingInteractorViewModelFactory(module, authRemoteApiProvider, authSessionStoreProvider, errorHandlerProvider, analyticsTrackerProvider);
  }

  public static ViewModel provideViewModel(PostingViewModelModule module, AuthRemoteApi authRemoteApi,
      AuthSessionStore authSessionStore, ErrorHandler errorHandler, AnalyticsTracker analyticsTracker) {
    return Preconditions.checkNotNull(module.createPostingInteractorViewModel(authRemoteApi, authSessionStore, errorHandler, analyticsTracker), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ViewModel get() {
    // Left-to-right argument evaluation fixes the order: remote API, session store, error handler,
    // tracker; if one provider throws, the later ones are not asked.
    return provideViewModel(module, authRemoteApiProvider.get(), authSessionStoreProvider.get(), errorHandlerProvider.get(), analyticsTrackerProvider.get());
  }
}

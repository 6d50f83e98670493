/*
 * Builds a LogoutRepository from seven dependencies: a request executor, the authorized API
 * service, the user session, session storage, Firebase Messaging, Firebase Auth and an analytics
 * tracker. The constructor and create() only store the providers. Each get() resolves all seven
 * and passes them straight to the repository constructor, with no module method in between. The
 * factory therefore adds no null check of its own.
 */
package com.galmerex.account;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;
import com.galmerex.auth.storage.SessionStorage;
import com.galmerex.auth.storage.UserSession;
import com.galmerex.data.network.api.AuthorizedApiService;
import com.galmerex.data.network.gson.RequestExecutor;
import com.galmerex.analytics.event.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountPresenterFactory implements Factory<LogoutRepository> {
  private final Provider<RequestExecutor> requestExecutor;

  private final Provider<AuthorizedApiService> apiService;

  private final Provider<UserSession> userSession;

  private final Provider<SessionStorage> sessionStorage;

  private final Provider<FirebaseMessaging> firebaseMessaging;

  private final Provider<FirebaseAuth> firebaseAuth;

  private final Provider<AnalyticsTracker> analyticsTracker;

  /**
   * Storing the providers without calling them defers all resolution to get(), so building the
   * factory has no effect on the dependencies.
   */
  public AccountPresenterFactory(Provider<RequestExecutor> requestExecutor,
      Provider<AuthorizedApiService> apiService, Provider<UserSession> userSession,
      Provider<SessionStorage> sessionStorage, Provider<FirebaseMessaging> firebaseMessaging,
      Provider<FirebaseAuth> firebaseAuth, Provider<AnalyticsTracker> analyticsTracker) {
    this.requestExecutor = requestExecutor;
    this.apiService = apiService;
    this.userSession = userSession;
    this.sessionStorage = sessionStorage;
    this.firebaseMessaging = firebaseMessaging;
    this.firebaseAuth = firebaseAuth;
    this.analyticsTracker = analyticsTracker;
  }

  @Override
  public LogoutRepository get() {
    // The argument order must match the LogoutRepository constructor parameter by parameter. A new
    // repository object is created on every call because this factory caches nothing. Whether the
    // seven dependencies are shared between repositories depends only on what each provider
    // returns.
    return new LogoutRepository(requestExecutor.get(), apiService.get(), userSession.get(), sessionStorage.get(), firebaseMessaging.get(), firebaseAuth.get(), analyticsTracker.get());
  }

  public static AccountPresenterFactory create(Provider<RequestExecutor> requestExecutor,
      Provider<AuthorizedApiService> apiService, Provider<UserSession> userSession,
      Provider<SessionStorage> sessionStorage, Provider<FirebaseMessaging> firebaseMessaging,
      Provider<FirebaseAuth> firebaseAuth, Provider<AnalyticsTracker> analyticsTracker) {
    return new AccountPresenterFactory(requestExecutor, apiService, userSession, sessionStorage, firebaseMessaging, firebaseAuth, analyticsTracker);
  }
}

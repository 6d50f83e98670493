/*
 * Builds AuthSessionStore instances for Dagger from ten dependencies: the request executor, both
 * API services, Firebase authentication and messaging, four storage types and the biometric
 * manager. The constructor only stores the module and the ten providers, and nothing is resolved
 * until get(). That method pulls one value from each provider and passes them, with the module, to
 * the static provideAuthSession. provideAuthSession calls
 * ApiRepositoryModule.provideAuthRepository, whose name differs from both this class and its
 * return type, and refuses a null result.
 */
package com.galmerex.di.factories;

import androidx.biometric.BiometricManager;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;
import com.galmerex.auth.login.AuthSessionStore;
import com.galmerex.auth.storage.SecureTokenStore;
import com.galmerex.auth.storage.SessionFlagStore;
import com.galmerex.auth.storage.SessionStorage;
import com.galmerex.auth.storage.UserSession;
import com.galmerex.data.network.api.AuthorizedApiService;
import com.galmerex.data.network.api.UnauthorizedApiService;
import com.galmerex.data.network.gson.RequestExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() calls the module method again, so any reuse of one AuthSessionStore has to come from
 * something that wraps this factory.
 */
@SuppressWarnings("UnusedDeclaration")
public final class AuthSessionFactory implements Factory<AuthSessionStore> {
  private final ApiRepositoryModule module;

  private final Provider<RequestExecutor> requestExecutorProvider;

  private final Provider<UnauthorizedApiService> unauthorizedApiProvider;

  private final Provider<FirebaseAuth> firebaseAuthProvider;

  private final Provider<SecureTokenStore> credentialStoreProvider;

  /**
   * The SessionFlagStore provider, held under the userPreferences name; its value goes to the
   * module in the userPreferences position.
   */
  private final Provider<SessionFlagStore> userPreferencesProvider;

  /**
   * Supplies UserSession under the userStorage name, separate from the SessionStorage provider
   * below. The two are easy to swap when editing, but their types differ, so the compiler rejects
   * a mix-up.
   */
  private final Provider<UserSession> userStorageProvider;

  private final Provider<SessionStorage> sessionStoreProvider;

  private final Provider<BiometricManager> biometricManagerProvider;

  private final Provider<FirebaseMessaging> firebaseMessagingProvider;

  private final Provider<AuthorizedApiService> authorizedApiProvider;

  public AuthSessionFactory(ApiRepositoryModule module,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<UnauthorizedApiService> unauthorizedApiProvider,
      Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<SecureTokenStore> credentialStoreProvider,
      Provider<SessionFlagStore> userPreferencesProvider,
      Provider<UserSession> userStorageProvider, Provider<SessionStorage> sessionStoreProvider,
      Provider<BiometricManager> biometricManagerProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider,
      Provider<AuthorizedApiService> authorizedApiProvider) {
    this.module = module;
    this.requestExecutorProvider = requestExecutorProvider;
    this.unauthorizedApiProvider = unauthorizedApiProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.credentialStoreProvider = credentialStoreProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.userStorageProvider = userStorageProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.biometricManagerProvider = biometricManagerProvider;
    this.firebaseMessagingProvider = firebaseMessagingProvider;
    this.authorizedApiProvider = authorizedApiProvider;
  }

  /**
   * Takes the same positional order as the constructor. A new dependency must be added to the
   * fields, the constructor, this method, provideAuthSession and get(), at the same position in
   * each.
   */
  public static AuthSessionFactory create(ApiRepositoryModule module,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<UnauthorizedApiService> unauthorizedApiProvider,
      Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<SecureTokenStore> credentialStoreProvider,
      Provider<SessionFlagStore> userPreferencesProvider,
      Provider<UserSession> userStorageProvider, Provider<SessionStorage> sessionStoreProvider,
      Provider<BiometricManager> biometricManagerProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider,
      Provider<AuthorizedApiService> authorizedApiProvider) {
    return new AuthSessionFactory(module, requestExecutorProvider, unauthorizedApiProvider, firebaseAuthProvider, credentialStoreProvider, userPreferencesProvider, userStorageProvider, sessionStoreProvider, biometricManagerProvider, firebaseMessagingProvider, authorizedApiProvider);
  }

  public static AuthSessionStore provideAuthSession(ApiRepositoryModule instance,
      RequestExecutor requestExecutor, UnauthorizedApiService unauthorizedApi,
      FirebaseAuth firebaseAuth, SecureTokenStore credentialStore,
      SessionFlagStore userPreferences, UserSession userStorage,
      SessionStorage sessionStore, BiometricManager biometricManager,
      FirebaseMessaging firebaseMessaging, AuthorizedApiService authorizedApi) {
    // The ten values go to the module in the order this static method receives them, which matches
    // the field order that get() uses.
    AuthSessionStore result = instance.provideAuthRepository(requestExecutor, unauthorizedApi, firebaseAuth, credentialStore, userPreferences, userStorage, sessionStore, biometricManager, firebaseMessaging, authorizedApi);
    // A null result raises NullPointerException with this message here, rather than surfacing
    // later in a consumer.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public AuthSessionStore get() {
    // Every call asks each provider for a value, left to right, before the module runs. If one
    // provider throws, the later providers are never queried and no AuthSessionStore is built.
    return provideAuthSession(module, requestExecutorProvider.get(), unauthorizedApiProvider.get(), firebaseAuthProvider.get(), credentialStoreProvider.get(), userPreferencesProvider.get(), userStorageProvider.get(), sessionStoreProvider.get(), biometricManagerProvider.get(), firebaseMessagingProvider.get(), authorizedApiProvider.get());
  }
}

/*
 * Supplies LauncherInteractor to Dagger from the module plus eleven providers, covering request
 * execution, both API services, session and user storage, Firebase authentication and messaging,
 * application startup, the token and flag stores and the biometric manager. The constructor and
 * create only keep references, and get() resolves every provider in field order. It passes the
 * values to the static provideLauncherInteractor, which delegates to
 * LauncherRepositoryModule.provideLauncherRepository. That method rejects a null return, so
 * callers can treat the result as non-null.
 */
package com.galmerex.di.factories;

import androidx.biometric.BiometricManager;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;
import com.galmerex.auth.storage.SecureTokenStore;
import com.galmerex.auth.storage.SessionFlagStore;
import com.galmerex.auth.storage.SessionStorage;
import com.galmerex.auth.storage.UserSession;
import com.galmerex.data.network.api.AuthorizedApiService;
import com.galmerex.data.network.api.UnauthorizedApiService;
import com.galmerex.data.network.gson.RequestExecutor;
import com.galmerex.feature.launcher.activity.factory.LauncherInteractor;
import com.galmerex.startup.config.ApplicationStartup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for LauncherInteractor, built by the module's provideLauncherRepository method.
 * It needs twelve collaborators, spanning the network, Firebase, secure storage and biometrics.
 */
@SuppressWarnings("UnusedDeclaration")
public final class LauncherInteractorFactory implements Factory<LauncherInteractor> {
  /**
   * The module instance that owns provideLauncherRepository. This factory holds no built
   * interactor, so every get() calls into the module again.
   */
  private final LauncherRepositoryModule module;

  private final Provider<RequestExecutor> requestExecutorProvider;

  private final Provider<UnauthorizedApiService> unauthorizedApiProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  private final Provider<UserSession> userStorageProvider;

  private final Provider<FirebaseAuth> firebaseAuthProvider;

  /**
   * ApplicationStartup is the only dependency in this list that AuthSessionFactory's list lacks;
   * the other ten types are the same.
   */
  private final Provider<ApplicationStartup> applicationStartupProvider;

  private final Provider<SecureTokenStore> credentialStoreProvider;

  /**
   * A SessionFlagStore held under the fingerprintAuthStorage name; it reaches the module right
   * after the SecureTokenStore.
   */
  private final Provider<SessionFlagStore> fingerprintAuthStorageProvider;

  private final Provider<BiometricManager> biometricManagerProvider;

  private final Provider<FirebaseMessaging> firebaseMessagingProvider;

  private final Provider<AuthorizedApiService> authorizedApiProvider;

  public LauncherInteractorFactory(LauncherRepositoryModule module,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<UnauthorizedApiService> unauthorizedApiProvider,
      Provider<SessionStorage> sessionStorageProvider,
      Provider<UserSession> userStorageProvider,
      Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<ApplicationStartup> applicationStartupProvider,
      Provider<SecureTokenStore> credentialStoreProvider,
      Provider<SessionFlagStore> fingerprintAuthStorageProvider,
      Provider<BiometricManager> biometricManagerProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider,
      Provider<AuthorizedApiService> authorizedApiProvider) {
    this.module = module;
    this.requestExecutorProvider = requestExecutorProvider;
    this.unauthorizedApiProvider = unauthorizedApiProvider;
    this.sessionStorageProvider = sessionStorageProvider;
    this.userStorageProvider = userStorageProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.applicationStartupProvider = applicationStartupProvider;
    this.credentialStoreProvider = credentialStoreProvider;
    this.fingerprintAuthStorageProvider = fingerprintAuthStorageProvider;
    this.biometricManagerProvider = biometricManagerProvider;
    this.firebaseMessagingProvider = firebaseMessagingProvider;
    this.authorizedApiProvider = authorizedApiProvider;
  }

  /**
   * Uses the same argument order as the constructor. Adding a dependency means updating the
   * fields, the constructor, this method, provideLauncherInteractor and get(), at the same
   * position in each.
   */
  public static LauncherInteractorFactory create(LauncherRepositoryModule module,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<UnauthorizedApiService> unauthorizedApiProvider,
      Provider<SessionStorage> sessionStorageProvider,
      Provider<UserSession> userStorageProvider,
      Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<ApplicationStartup> applicationStartupProvider,
      Provider<SecureTokenStore> credentialStoreProvider,
      Provider<SessionFlagStore> fingerprintAuthStorageProvider,
      Provider<BiometricManager> biometricManagerProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider,
      Provider<AuthorizedApiService> authorizedApiProvider) {
    return new LauncherInteractorFactory(module, requestExecutorProvider, unauthorizedApiProvider, sessionStorageProvider, userStorageProvider, firebaseAuthProvider, applicationStartupProvider, credentialStoreProvider, fingerprintAuthStorageProvider, biometricManagerProvider, firebaseMessagingProvider, authorizedApiProvider);
  }

  public static LauncherInteractor provideLauncherInteractor(LauncherRepositoryModule instance,
      RequestExecutor requestExecutor, UnauthorizedApiService unauthorizedApi,
      SessionStorage sessionStorage, UserSession userStorage, FirebaseAuth firebaseAuth,
      ApplicationStartup applicationStartup, SecureTokenStore credentialStore,
      SessionFlagStore fingerprintAuthStorage, BiometricManager biometricManager,
      FirebaseMessaging firebaseMessaging, AuthorizedApiService authorizedApi) {
    // The module method has a different name from this static method. The eleven values are
    // forwarded in parameter order without any checks of their own.
    LauncherInteractor result = instance.provideLauncherRepository(requestExecutor, unauthorizedApi, sessionStorage, userStorage, firebaseAuth, applicationStartup, credentialStore, fingerprintAuthStorage, biometricManager, firebaseMessaging, authorizedApi);
    // A null return raises NullPointerException with this message here, rather than later in a
    // consumer.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public LauncherInteractor get() {
    // Eleven provider calls run left to right before the module is invoked. Whether each yields a
    // shared or a fresh instance depends on the provider passed in for it.
    return provideLauncherInteractor(module, requestExecutorProvider.get(), unauthorizedApiProvider.get(), sessionStorageProvider.get(), userStorageProvider.get(), firebaseAuthProvider.get(), applicationStartupProvider.get(), credentialStoreProvider.get(), fingerprintAuthStorageProvider.get(), biometricManagerProvider.get(), firebaseMessagingProvider.get(), authorizedApiProvider.get());
  }
}

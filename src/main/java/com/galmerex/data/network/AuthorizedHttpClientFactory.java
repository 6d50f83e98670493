/*
 * Despite the class name, supplies an okhttp Interceptor. It passes a SessionStorage, a
 * FirebaseAuth and an UnauthorizedApiService, each read from a provider, to
 * NetworkModule.provideAuthorizedInterceptor, and rejects a null result.
 */
package com.galmerex.data.network;

import okhttp3.Interceptor;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import com.google.firebase.auth.FirebaseAuth;
import com.galmerex.auth.storage.SessionStorage;
import com.galmerex.data.network.api.UnauthorizedApiService;



import javax.inject.Provider;

public final class AuthorizedHttpClientFactory implements Factory<Interceptor> {

  private final NetworkModule module;

  private final Provider<SessionStorage> sessionProvider;

  private final Provider<FirebaseAuth> firebaseAuthProvider;

  private final Provider<UnauthorizedApiService> unauthorizedApiProvider;

  public AuthorizedHttpClientFactory(
      NetworkModule module,
      Provider<SessionStorage> sessionProvider,
      Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<UnauthorizedApiService> unauthorizedApiProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.unauthorizedApiProvider = unauthorizedApiProvider;
  }

  @Override 
  public Interceptor get() {
    // Reads the three providers in declaration order on each call and keeps none of the values.
    return provideAuthorizedHttpClient(module, sessionProvider.get(), firebaseAuthProvider.get(), unauthorizedApiProvider.get());
  }

  public static AuthorizedHttpClientFactory create(
      NetworkModule module,
      Provider<SessionStorage> sessionProvider,
      Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<UnauthorizedApiService> unauthorizedApiProvider) {
    return new AuthorizedHttpClientFactory(module, sessionProvider, firebaseAuthProvider, unauthorizedApiProvider);
  }

  /**
   * The method name says HttpClient, but the value built and returned is the Interceptor from
   * provideAuthorizedInterceptor.
   */
  public static Interceptor provideAuthorizedHttpClient(NetworkModule instance, SessionStorage session,
      FirebaseAuth firebaseAuth, UnauthorizedApiService api) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideAuthorizedInterceptor(session, firebaseAuth, api), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

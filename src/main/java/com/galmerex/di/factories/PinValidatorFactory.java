package com.galmerex.di.factories;

import com.galmerex.auth.storage.LoginStateStore;
import com.galmerex.auth.storage.UserSession;
import com.galmerex.feature.tutorial.Toggleable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies Toggleable through DataRepositoryModule.provideTutorialsRepository, using the user
 * session and a LoginStateStore. The field name pinStoreProvider refers to the LoginStateStore
 * provider.
 */
public final class PinValidatorFactory implements Factory<Toggleable> {
  private final DataRepositoryModule module;

  private final Provider<UserSession> userProvider;

  private final Provider<LoginStateStore> pinStoreProvider;

  public PinValidatorFactory(DataRepositoryModule module, Provider<UserSession> userProvider,
      Provider<LoginStateStore> pinStoreProvider) {
    this.module = module;
    this.userProvider = userProvider;
    this.pinStoreProvider = pinStoreProvider;
  }

  public static PinValidatorFactory create(DataRepositoryModule module,
      Provider<UserSession> userProvider, Provider<LoginStateStore> pinStoreProvider) {
    return new PinValidatorFactory(module, userProvider, pinStoreProvider);
  }

  /**
   * The arguments keep the module's order: session first, store second. A null return throws
   * NullPointerException and is never injected.
   */
  public static Toggleable provideValidator(DataRepositoryModule instance, UserSession user,
      LoginStateStore pinStore) {
    return Preconditions.checkNotNull(instance.provideTutorialsRepository(user, pinStore), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Toggleable get() {
    // Both providers are resolved on every call, session first. Nothing is cached here.
    return provideValidator(module, userProvider.get(), pinStoreProvider.get());
  }
}

/*
 * Supplies an Injector for Dagger by passing a UserSession and a LoginStateStore to
 * SecurityRepositoryModule.provideTutorialRepository. get() resolves the two providers and
 * delegates to the static providePreferencesUseCase, which rejects a null result.
 */
package com.galmerex.di.factories;

import com.galmerex.auth.storage.LoginStateStore;
import com.galmerex.auth.storage.UserSession;
import com.galmerex.di.activity.Injector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("UnusedDeclaration")
public final class PreferencesUseCaseFactory implements Factory<Injector> {
  private final SecurityRepositoryModule module;

  /**
   * Holds a UserSession despite its userPreferences name; its value is the first argument to the
   * module.
   */
  private final Provider<UserSession> userPreferencesProvider;

  private final Provider<LoginStateStore> preferenceStoreProvider;

  public PreferencesUseCaseFactory(SecurityRepositoryModule module,
      Provider<UserSession> userPreferencesProvider,
      Provider<LoginStateStore> preferenceStoreProvider) {
    this.module = module;
    this.userPreferencesProvider = userPreferencesProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  public static PreferencesUseCaseFactory create(SecurityRepositoryModule module,
      Provider<UserSession> userPreferencesProvider,
      Provider<LoginStateStore> preferenceStoreProvider) {
    return new PreferencesUseCaseFactory(module, userPreferencesProvider, preferenceStoreProvider);
  }

  public static Injector providePreferencesUseCase(SecurityRepositoryModule instance,
      UserSession userPreferences, LoginStateStore preferenceStore) {
    // The module method carries a tutorial-repository name, but its result is typed Injector,
    // which is the type this factory hands out.
    Injector result = instance.provideTutorialRepository(userPreferences, preferenceStore);
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public Injector get() {
    return providePreferencesUseCase(module, userPreferencesProvider.get(), preferenceStoreProvider.get());
  }
}

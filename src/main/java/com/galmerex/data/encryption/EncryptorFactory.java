/*
 * Supplies an Encryptor by passing a Gson, a Context and a KeyStorage, each fetched from its own
 * provider, to EncryptionModule.provideEncryptor. It rejects a null result.
 */
package com.galmerex.data.encryption;

import com.google.gson.Gson;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import android.content.Context;

import com.galmerex.di.auth.KeyStorage;


import javax.inject.Provider;

public final class EncryptorFactory implements Factory<Encryptor> {

  private final EncryptionModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<Context> contextProvider;

  private final Provider<KeyStorage> storageProvider;

  public EncryptorFactory(
      EncryptionModule module,
      Provider<Gson> gsonProvider,
      Provider<Context> contextProvider,
      Provider<KeyStorage> storageProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
    this.storageProvider = storageProvider;
  }

  @Override 
  public Encryptor get() {
    // All three providers are read on each call, in the order gson, context, storage, before the
    // module is asked. None of the results is cached here.
    return provideEncryptor(module, gsonProvider.get(), contextProvider.get(), storageProvider.get());
  }

  public static EncryptorFactory create(
      EncryptionModule module,
      Provider<Gson> gsonProvider,
      Provider<Context> contextProvider,
      Provider<KeyStorage> storageProvider) {
    return new EncryptorFactory(module, gsonProvider, contextProvider, storageProvider);
  }

  public static Encryptor provideEncryptor(EncryptionModule instance, Gson gson,
      Context context, KeyStorage storage) {
    // A null from the module throws NullPointerException with this message instead of being
    // returned to the caller.
    return Preconditions.checkNotNull(instance.provideEncryptor(gson, context, storage), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

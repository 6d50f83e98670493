package com.galmerex.data.encryption;

import android.content.Context;

import com.google.gson.f_2;
import com.galmerex.di.auth.KeyStorage;

import f.a.d;
import f.a.h_2;

import javax.inject.Provider;

/**
 * Produces the Encryptor from three dependencies, each pulled from its own provider on every get
 * call.
 */
public final class EncryptorFactory implements d<Encryptor> {

  private final EncryptionModule module;

  private final Provider<f_2> gsonProvider;

  private final Provider<Context> contextProvider;

  private final Provider<KeyStorage> storageProvider;

  public EncryptorFactory(
      EncryptionModule module,
      Provider<f_2> gsonProvider,
      Provider<Context> contextProvider,
      Provider<KeyStorage> storageProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
    this.storageProvider = storageProvider;
  }

  @Override 
  public Encryptor get() {
    // All three providers are resolved before the module runs, so any failure among them happens
    // before the encryptor is built.
    return provideEncryptor(module, gsonProvider.get(), contextProvider.get(), storageProvider.get());
  }

  public static EncryptorFactory create(
      EncryptionModule module,
      Provider<f_2> gsonProvider,
      Provider<Context> contextProvider,
      Provider<KeyStorage> storageProvider) {
    return new EncryptorFactory(module, gsonProvider, contextProvider, storageProvider);
  }

  /**
   * The module returns the Encryptor built from the converter, context and key storage. A null
   * result fails with the message below.
   */
  public static Encryptor provideEncryptor(EncryptionModule instance, f_2 gson,
      Context context, KeyStorage storage) {
    return h_2.c(instance.provideEncryptor(gson, context, storage), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

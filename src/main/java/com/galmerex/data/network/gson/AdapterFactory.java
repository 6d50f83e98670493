/*
 * Each get fetches a Gson from the provider and wraps it in a new RequestExecutor. Nothing is
 * cached, and the constructor is called directly, with no module or null check.
 */
package com.galmerex.data.network.gson;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a RequestExecutor built from the injected Gson.
 */
public final class AdapterFactory implements Factory<RequestExecutor> {
  private final Provider<Gson> gsonProvider;

  public AdapterFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RequestExecutor get() {
    return new RequestExecutor(gsonProvider.get());
  }

  public static AdapterFactory create(Provider<Gson> gsonProvider) {
    return new AdapterFactory(gsonProvider);
  }
}

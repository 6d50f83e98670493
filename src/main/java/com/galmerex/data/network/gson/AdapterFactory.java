package com.galmerex.data.network.gson;

import com.google.gson.f_2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a RequestExecutor built from the injected f_2.
 */
public final class AdapterFactory implements Factory<RequestExecutor> {
  private final Provider<f_2> gsonProvider;

  public AdapterFactory(Provider<f_2> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RequestExecutor get() {
    // Each get() creates a new RequestExecutor around the current gson instance.
    return new RequestExecutor(gsonProvider.get());
  }

  public static AdapterFactory create(Provider<f_2> gsonProvider) {
    return new AdapterFactory(gsonProvider);
  }
}

/*
 * Supplies a ConnectivityManager that NetworkModule obtains from a Context read from a provider.
 * It throws if the module returns null.
 */
package com.galmerex.data.network;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import android.content.Context;
import android.net.ConnectivityManager;


import javax.inject.Provider;

public final class ConnectivityManagerFactory implements Factory<ConnectivityManager> {

  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public ConnectivityManagerFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override 
  public ConnectivityManager get() {
    // The Context provider is read on every call, and this factory stores no manager.
    return provideConnectivityManager(module, contextProvider.get());
  }

  public static ConnectivityManagerFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new ConnectivityManagerFactory(module, contextProvider);
  }

  public static ConnectivityManager provideConnectivityManager(NetworkModule instance,
      Context context) {
    // A null from the module throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideConnectivityManager(context), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

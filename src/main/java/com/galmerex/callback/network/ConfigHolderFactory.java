/*
 * Stateless Dagger factory shared through one static instance; every get() call builds and returns
 * a new NetworkStateEmitter.
 */
package com.galmerex.callback.network;

import dagger.internal.Factory;

public final class ConfigHolderFactory implements Factory<NetworkStateEmitter> {
  private static final ConfigHolderFactory INSTANCE = new ConfigHolderFactory();

  public static ConfigHolderFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public NetworkStateEmitter get() {
    return new NetworkStateEmitter();
  }
}

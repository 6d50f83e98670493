/*
 * Dagger factory whose single shared instance, returned by getInstance(), builds a new
 * AppBarScrollPresenter on every get() call.
 */
package com.galmerex.appbar;

import dagger.internal.Factory;

public final class DefaultStateFactory implements Factory<AppBarScrollPresenter> {
  private static final DefaultStateFactory INSTANCE = new DefaultStateFactory();

  public static DefaultStateFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public AppBarScrollPresenter get() {
    return new AppBarScrollPresenter();
  }
}

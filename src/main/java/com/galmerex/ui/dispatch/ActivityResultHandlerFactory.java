/*
 * Stateless Dagger factory reached through a single static instance; every get() call constructs
 * and returns a new ActivityResultCompositor.
 */
package com.galmerex.ui.dispatch;

import dagger.internal.Factory;

public final class ActivityResultHandlerFactory implements Factory<ActivityResultCompositor> {
  private static final ActivityResultHandlerFactory INSTANCE = new ActivityResultHandlerFactory();

  public static ActivityResultHandlerFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public ActivityResultCompositor get() {
    return new ActivityResultCompositor();
  }
}

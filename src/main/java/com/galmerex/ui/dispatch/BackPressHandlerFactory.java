/*
 * Stateless Dagger factory reached through one static instance; every get() call constructs and
 * returns a new BackPressedCompositor.
 */
package com.galmerex.ui.dispatch;

import dagger.internal.Factory;

public final class BackPressHandlerFactory implements Factory<BackPressedCompositor> {
  private static final BackPressHandlerFactory INSTANCE = new BackPressHandlerFactory();

  public static BackPressHandlerFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public BackPressedCompositor get() {
    return new BackPressedCompositor();
  }
}

/*
 * Stateless Dagger factory reached through a single static instance; every get() call constructs
 * and returns a new OptionsItemCompositor.
 */
package com.galmerex.ui.dispatch;

import dagger.internal.Factory;

public final class ItemSelectedHandlerFactory implements Factory<OptionsItemCompositor> {
  private static final ItemSelectedHandlerFactory INSTANCE = new ItemSelectedHandlerFactory();

  public static ItemSelectedHandlerFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public OptionsItemCompositor get() {
    return new OptionsItemCompositor();
  }
}

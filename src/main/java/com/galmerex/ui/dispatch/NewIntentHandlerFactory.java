/*
 * Stateless Dagger factory reached through one static instance; every get() call constructs and
 * returns a new NewIntentCompositor.
 */
package com.galmerex.ui.dispatch;

import dagger.internal.Factory;

public final class NewIntentHandlerFactory implements Factory<NewIntentCompositor> {
  private static final NewIntentHandlerFactory INSTANCE = new NewIntentHandlerFactory();

  public static NewIntentHandlerFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public NewIntentCompositor get() {
    return new NewIntentCompositor();
  }
}

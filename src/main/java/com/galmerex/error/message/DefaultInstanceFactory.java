/*
 * Supplies ErrorMessageMapper through one shared factory instance whose get() builds a new mapper
 * with its no-argument constructor on every call.
 */
package com.galmerex.error.message;

import dagger.internal.Factory;

public final class DefaultInstanceFactory implements Factory<ErrorMessageMapper> {
  private static final DefaultInstanceFactory instance = new DefaultInstanceFactory();

  @Override
  public ErrorMessageMapper get() {
    return new ErrorMessageMapper();
  }

  public static DefaultInstanceFactory getInstance() {
    return instance;
  }
}

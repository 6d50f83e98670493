/*
 * Exposes DateTimeModule.provideDateTimeFormatter as a Factory. get calls the module each time
 * without caching and rejects a null formatter with NullPointerException. The result is the type
 * DateTimeAdapterFactory draws from its formatterProvider.
 */
package com.galmerex.di.datetime;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.joda.time.format.DateTimeFormatter;

public final class DateTimeFormatterFactory implements Factory<DateTimeFormatter> {
  private final DateTimeModule module;

  public DateTimeFormatterFactory(DateTimeModule module) {
    this.module = module;
  }

  @Override
  public DateTimeFormatter get() {
    return provideDateTimeFormatter(module);
  }

  public static DateTimeFormatterFactory create(DateTimeModule module) {
    return new DateTimeFormatterFactory(module);
  }

  public static DateTimeFormatter provideDateTimeFormatter(DateTimeModule instance) {
    return Preconditions.checkNotNull(instance.provideDateTimeFormatter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

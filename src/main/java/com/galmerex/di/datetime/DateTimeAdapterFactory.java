/*
 * Supplies the JsonDeserializer<DateTime> binding: get takes a DateTimeFormatter from its provider
 * and passes it to DateTimeModule.provideDateTimeDeserializer. The result type is the one
 * GsonFactory's adapterProvider expects, and the formatter type is what DateTimeFormatterFactory
 * produces.
 */
package com.galmerex.di.datetime;

import com.google.gson.JsonDeserializer;
import javax.inject.Provider;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;

public final class DateTimeAdapterFactory implements Factory<JsonDeserializer<DateTime>> {
  private final DateTimeModule module;

  /**
   * Read on every get, so each deserializer is built with the formatter the provider yields at
   * that moment.
   */
  private final Provider<DateTimeFormatter> formatterProvider;

  public DateTimeAdapterFactory(DateTimeModule module,
      Provider<DateTimeFormatter> formatterProvider) {
    this.module = module;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public JsonDeserializer<DateTime> get() {
    return provideDateTimeAdapter(module, formatterProvider.get());
  }

  /**
   * Only stores its arguments; no formatter is resolved until get.
   */
  public static DateTimeAdapterFactory create(DateTimeModule module,
      Provider<DateTimeFormatter> formatterProvider) {
    return new DateTimeAdapterFactory(module, formatterProvider);
  }

  public static JsonDeserializer<DateTime> provideDateTimeAdapter(DateTimeModule instance,
      DateTimeFormatter formatter) {
    // The module's method is named for a deserializer, but this binding exposes it as
    // JsonDeserializer<DateTime>; a null result throws.
    return Preconditions.checkNotNull(instance.provideDateTimeDeserializer(formatter), "Cannot return null from a non-@Nullable @Provides method");
  }
}

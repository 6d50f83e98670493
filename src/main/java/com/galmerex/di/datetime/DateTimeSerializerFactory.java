/*
 * Supplies the JsonSerializer<DateTime> that GsonFactory's serializerProvider expects, by calling
 * DateTimeModule.provideDateTimeSerializer on each get. Unlike the deserializer side, the module
 * method here takes no formatter argument, and a null result throws NullPointerException.
 */
package com.galmerex.di.datetime;

import com.google.gson.JsonSerializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.joda.time.DateTime;

public final class DateTimeSerializerFactory implements Factory<JsonSerializer<DateTime>> {
  private final DateTimeModule module;

  public DateTimeSerializerFactory(DateTimeModule module) {
    this.module = module;
  }

  @Override
  public JsonSerializer<DateTime> get() {
    return provideDateTimeSerializer(module);
  }

  public static DateTimeSerializerFactory create(DateTimeModule module) {
    return new DateTimeSerializerFactory(module);
  }

  public static JsonSerializer<DateTime> provideDateTimeSerializer(DateTimeModule instance) {
    return Preconditions.checkNotNull(instance.provideDateTimeSerializer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds Gson by resolving the DateTime serializer, then the DateTime deserializer, and passing
 * both to DateTimeModule.provideGson. Both providers are asked on every get, and the result is not
 * cached here. The two provider types match what DateTimeSerializerFactory and
 * DateTimeAdapterFactory produce, and Gson is what AdapterFactory wraps in a RequestExecutor.
 */
package com.galmerex.di.datetime;

import com.google.gson.JsonSerializer;
import com.google.gson.JsonDeserializer;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.joda.time.DateTime;

/**
 * Builds Gson from the DateTime serializer and adapter.
 */
public final class GsonFactory implements Factory<Gson> {
  private final DateTimeModule module;

  private final Provider<JsonSerializer<DateTime>> serializerProvider;

  /**
   * Named adapter but typed JsonDeserializer, so it covers reading DateTime values only; writing
   * comes from serializerProvider.
   */
  private final Provider<JsonDeserializer<DateTime>> adapterProvider;

  public GsonFactory(DateTimeModule module, Provider<JsonSerializer<DateTime>> serializerProvider,
      Provider<JsonDeserializer<DateTime>> adapterProvider) {
    this.module = module;
    this.serializerProvider = serializerProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public Gson get() {
    return provideGson(module, serializerProvider.get(), adapterProvider.get());
  }

  public static GsonFactory create(DateTimeModule module,
      Provider<JsonSerializer<DateTime>> serializerProvider,
      Provider<JsonDeserializer<DateTime>> adapterProvider) {
    return new GsonFactory(module, serializerProvider, adapterProvider);
  }

  public static Gson provideGson(DateTimeModule instance, JsonSerializer<DateTime> serializer,
      JsonDeserializer<DateTime> adapter) {
    // A null Gson from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideGson(serializer, adapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}

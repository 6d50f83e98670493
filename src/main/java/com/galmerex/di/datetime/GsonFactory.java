package com.galmerex.di.datetime;

import com.google.gson.f_2;
import com.google.gson.k_2;
import com.google.gson.r;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.joda.time.DateTime;

/**
 * Builds f_2 from the DateTime serializer and adapter.
 */
public final class GsonFactory implements Factory<f_2> {
  private final DateTimeModule module;

  private final Provider<r<DateTime>> serializerProvider;

  private final Provider<k_2<DateTime>> adapterProvider;

  public GsonFactory(DateTimeModule module, Provider<r<DateTime>> serializerProvider,
      Provider<k_2<DateTime>> adapterProvider) {
    this.module = module;
    this.serializerProvider = serializerProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public f_2 get() {
    // Both providers are read on each call, so the serializer and adapter used depend on their own
    // scoping.
    return provideGson(module, serializerProvider.get(), adapterProvider.get());
  }

  public static GsonFactory create(DateTimeModule module,
      Provider<r<DateTime>> serializerProvider,
      Provider<k_2<DateTime>> adapterProvider) {
    return new GsonFactory(module, serializerProvider, adapterProvider);
  }

  public static f_2 provideGson(DateTimeModule instance, r<DateTime> serializer,
      k_2<DateTime> adapter) {
    // A null f_2 from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideGson(serializer, adapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}

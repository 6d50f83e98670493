/*
 * Dagger factory that builds a new ToastDialog on each get() call from a Context and a
 * NotificationRepository, both drawn from their providers at that moment, so nothing is cached
 * here.
 */
package com.galmerex.notification.ui;

import android.content.Context;

import com.galmerex.network.factory.NotificationRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SecondaryServiceFactory implements Factory<ToastDialog> {
  private final Provider<Context> context;

  private final Provider<NotificationRepository> settingsProvider;

  public SecondaryServiceFactory(Provider<Context> context,
      Provider<NotificationRepository> settingsProvider) {
    this.context = context;
    this.settingsProvider = settingsProvider;
  }

  public static SecondaryServiceFactory create(Provider<Context> context,
      Provider<NotificationRepository> settingsProvider) {
    return new SecondaryServiceFactory(context, settingsProvider);
  }

  @Override
  public ToastDialog get() {
    // Each call resolves both providers again, so the dialog gets whatever instances their
    // bindings hand out.
    return new ToastDialog(context.get(), settingsProvider.get());
  }
}

/*
 * Dagger factory that builds a new NotificationDialogHandler on each get() call from a Context and
 * a NotificationRepository, both drawn from their providers when get() runs, with no caching in
 * between.
 */
package com.galmerex.notification.ui;

import android.content.Context;

import com.galmerex.network.factory.NotificationRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TertiaryServiceFactory implements Factory<NotificationDialogHandler> {
  private final Provider<Context> context;

  private final Provider<NotificationRepository> settingsProvider;

  public TertiaryServiceFactory(Provider<Context> context,
      Provider<NotificationRepository> settingsProvider) {
    this.context = context;
    this.settingsProvider = settingsProvider;
  }

  public static TertiaryServiceFactory create(Provider<Context> context,
      Provider<NotificationRepository> settingsProvider) {
    return new TertiaryServiceFactory(context, settingsProvider);
  }

  @Override
  public NotificationDialogHandler get() {
    // Both providers are resolved on every call, in constructor-argument order.
    return new NotificationDialogHandler(context.get(), settingsProvider.get());
  }
}

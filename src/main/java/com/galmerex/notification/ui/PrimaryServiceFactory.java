/*
 * Dagger factory that builds a new BankruptcyDialog on each get() call from a Context and a
 * NotificationRepository, both drawn from their providers at that moment, so nothing is cached
 * here.
 */
package com.galmerex.notification.ui;

import android.content.Context;

import com.galmerex.network.factory.NotificationRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PrimaryServiceFactory implements Factory<BankruptcyDialog> {
  private final Provider<Context> context;

  private final Provider<NotificationRepository> settingsProvider;

  public PrimaryServiceFactory(Provider<Context> context,
      Provider<NotificationRepository> settingsProvider) {
    this.context = context;
    this.settingsProvider = settingsProvider;
  }

  public static PrimaryServiceFactory create(Provider<Context> context,
      Provider<NotificationRepository> settingsProvider) {
    return new PrimaryServiceFactory(context, settingsProvider);
  }

  @Override
  public BankruptcyDialog get() {
    // Both providers are resolved on every call, in constructor-argument order.
    return new BankruptcyDialog(context.get(), settingsProvider.get());
  }
}

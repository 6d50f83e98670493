/*
 * Supplies a SellSuccessNotifier via InfoPresenterModule.provideInfoPresenter, which takes a
 * Context, a NotificationRepository and a ToastDialog. The factory holds the module plus one
 * provider per argument. get() pulls context, repository and mapper in that order and hands them
 * to the static provideTable, where the module call and the null check happen.
 */
package com.galmerex.di.dialogs;

import android.content.Context;

import com.galmerex.network.factory.NotificationRepository;
import com.galmerex.notification.share.SellSuccessNotifier;
import com.galmerex.notification.ui.ToastDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportTableFactory implements Factory<SellSuccessNotifier> {
  private final InfoPresenterModule module;

  private final Provider<Context> contextProvider;

  private final Provider<NotificationRepository> repositoryProvider;

  private final Provider<ToastDialog> mapperProvider;

  public ReportTableFactory(InfoPresenterModule module, Provider<Context> contextProvider,
      Provider<NotificationRepository> repositoryProvider, Provider<ToastDialog> mapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  public static ReportTableFactory create(InfoPresenterModule module,
      Provider<Context> contextProvider, Provider<NotificationRepository> repositoryProvider,
      Provider<ToastDialog> mapperProvider) {
    return new ReportTableFactory(module, contextProvider, repositoryProvider, mapperProvider);
  }

  /**
   * A null return from provideInfoPresenter is turned into a NullPointerException with the fixed
   * message instead of being handed to the caller.
   */
  public static SellSuccessNotifier provideTable(InfoPresenterModule instance, Context context,
      NotificationRepository repository, ToastDialog mapper) {
    return Preconditions.checkNotNull(instance.provideInfoPresenter(context, repository, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SellSuccessNotifier get() {
    return provideTable(module, contextProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }
}

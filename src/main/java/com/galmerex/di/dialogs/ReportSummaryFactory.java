/*
 * Builds a SellFailureNotifier by passing a Context, a NotificationRepository and a ToastDialog to
 * ConfirmPresenterModule.provideConfirmPresenter. The three providers and the module are fixed at
 * construction. Every get() call resolves all three providers afresh and routes the values through
 * the static provideSummary. Whether each call yields a new notifier therefore depends on the
 * module and the providers' scoping, not on this class.
 */
package com.galmerex.di.dialogs;

import android.content.Context;

import com.galmerex.network.factory.NotificationRepository;
import com.galmerex.notification.share.SellFailureNotifier;
import com.galmerex.notification.ui.ToastDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportSummaryFactory implements Factory<SellFailureNotifier> {
  private final ConfirmPresenterModule module;

  private final Provider<Context> contextProvider;

  private final Provider<NotificationRepository> repositoryProvider;

  private final Provider<ToastDialog> mapperProvider;

  public ReportSummaryFactory(ConfirmPresenterModule module, Provider<Context> contextProvider,
      Provider<NotificationRepository> repositoryProvider, Provider<ToastDialog> mapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  public static ReportSummaryFactory create(ConfirmPresenterModule module,
      Provider<Context> contextProvider, Provider<NotificationRepository> repositoryProvider,
      Provider<ToastDialog> mapperProvider) {
    return new ReportSummaryFactory(module, contextProvider, repositoryProvider, mapperProvider);
  }

  /**
   * Usable without a factory instance. When the module returns null, checkNotNull raises
   * NullPointerException with the fixed message, so callers never receive a null notifier.
   */
  public static SellFailureNotifier provideSummary(ConfirmPresenterModule instance,
      Context context, NotificationRepository repository, ToastDialog mapper) {
    return Preconditions.checkNotNull(instance.provideConfirmPresenter(context, repository, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SellFailureNotifier get() {
    return provideSummary(module, contextProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }
}

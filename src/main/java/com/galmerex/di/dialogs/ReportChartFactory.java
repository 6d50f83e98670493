/*
 * Builds a BuyFailureNotifier by handing a Context, a NotificationRepository and a ToastDialog to
 * WarningPresenterModule.provideWarningPresenter. The factory keeps the module and three
 * providers. Each get() pulls one value from every provider, in the order context, repository,
 * mapper, and forwards them to the static provideChart. Whether callers share one notifier or
 * receive new ones is decided by those providers and the module, not by this class.
 */
package com.galmerex.di.dialogs;

import android.content.Context;

import com.galmerex.network.factory.NotificationRepository;
import com.galmerex.notification.share.BuyFailureNotifier;
import com.galmerex.notification.ui.ToastDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportChartFactory implements Factory<BuyFailureNotifier> {
  private final WarningPresenterModule module;

  private final Provider<Context> contextProvider;

  private final Provider<NotificationRepository> repositoryProvider;

  private final Provider<ToastDialog> mapperProvider;

  public ReportChartFactory(WarningPresenterModule module, Provider<Context> contextProvider,
      Provider<NotificationRepository> repositoryProvider, Provider<ToastDialog> mapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  public static ReportChartFactory create(WarningPresenterModule module,
      Provider<Context> contextProvider, Provider<NotificationRepository> repositoryProvider,
      Provider<ToastDialog> mapperProvider) {
    return new ReportChartFactory(module, contextProvider, repositoryProvider, mapperProvider);
  }

  /**
   * Static, so it can be used without a factory instance. A null result from the module is not
   * passed on: checkNotNull throws NullPointerException carrying the fixed message.
   */
  public static BuyFailureNotifier provideChart(WarningPresenterModule instance, Context context,
      NotificationRepository repository, ToastDialog mapper) {
    return Preconditions.checkNotNull(instance.provideWarningPresenter(context, repository, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BuyFailureNotifier get() {
    return provideChart(module, contextProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }
}

/*
 * Produces a BuySuccessNotifier by calling ErrorPresenterModule.provideErrorPresenter with a
 * Context, a NotificationRepository and a ToastDialog. create and the constructor only store the
 * module and the three providers. Nothing is resolved until get(), which asks each provider for a
 * value and passes the results, in declaration order, to the static provideDataSource. That method
 * can also be called directly with hand-built arguments.
 */
package com.galmerex.di.dialogs;

import android.content.Context;

import com.galmerex.network.factory.NotificationRepository;
import com.galmerex.notification.share.BuySuccessNotifier;
import com.galmerex.notification.ui.ToastDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportDataSourceFactory implements Factory<BuySuccessNotifier> {
  private final ErrorPresenterModule module;

  private final Provider<Context> contextProvider;

  private final Provider<NotificationRepository> repositoryProvider;

  private final Provider<ToastDialog> mapperProvider;

  public ReportDataSourceFactory(ErrorPresenterModule module,
      Provider<Context> contextProvider, Provider<NotificationRepository> repositoryProvider,
      Provider<ToastDialog> mapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  public static ReportDataSourceFactory create(ErrorPresenterModule module,
      Provider<Context> contextProvider, Provider<NotificationRepository> repositoryProvider,
      Provider<ToastDialog> mapperProvider) {
    return new ReportDataSourceFactory(module, contextProvider, repositoryProvider, mapperProvider);
  }

  /**
   * If the module returns null, checkNotNull stops it here with a NullPointerException and the
   * fixed message, so get() never returns null.
   */
  public static BuySuccessNotifier provideDataSource(ErrorPresenterModule instance,
      Context context, NotificationRepository repository, ToastDialog mapper) {
    return Preconditions.checkNotNull(instance.provideErrorPresenter(context, repository, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BuySuccessNotifier get() {
    return provideDataSource(module, contextProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }
}

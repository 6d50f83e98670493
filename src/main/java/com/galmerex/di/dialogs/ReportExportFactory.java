/*
 * Yields a SplitNotificationPresenter from SplitPresenterModule.provideSplitPresenter, which
 * receives a NotificationRepository and a NotificationDialogHandler. The factory stores the module
 * and two providers. get() resolves the repository and then the handler, and passes both to the
 * static provideExporter, which does the module call and the null check.
 */
package com.galmerex.di.dialogs;

import com.galmerex.network.factory.NotificationRepository;
import com.galmerex.h.s.b.splitshare.SplitNotificationPresenter;
import com.galmerex.notification.ui.NotificationDialogHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportExportFactory implements Factory<SplitNotificationPresenter> {
  private final SplitPresenterModule module;

  private final Provider<NotificationRepository> repositoryProvider;

  private final Provider<NotificationDialogHandler> writerProvider;

  public ReportExportFactory(SplitPresenterModule module,
      Provider<NotificationRepository> repositoryProvider,
      Provider<NotificationDialogHandler> writerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.writerProvider = writerProvider;
  }

  public static ReportExportFactory create(SplitPresenterModule module,
      Provider<NotificationRepository> repositoryProvider,
      Provider<NotificationDialogHandler> writerProvider) {
    return new ReportExportFactory(module, repositoryProvider, writerProvider);
  }

  /**
   * The parameter named writer is the NotificationDialogHandler. A null return from the module
   * becomes a NullPointerException with the fixed message instead of a null presenter.
   */
  public static SplitNotificationPresenter provideExporter(SplitPresenterModule instance,
      NotificationRepository repository, NotificationDialogHandler writer) {
    return Preconditions.checkNotNull(instance.provideSplitPresenter(repository, writer), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SplitNotificationPresenter get() {
    return provideExporter(module, repositoryProvider.get(), writerProvider.get());
  }
}

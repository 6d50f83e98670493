/*
 * Creates a TeamBankruptNotifier through BankruptcyModule.provideBankruptcyPresenter. The module
 * receives a NotificationRepository and a BankruptcyDialog. dataSourceProvider supplies the
 * repository and configProvider supplies the dialog. get() resolves both on every call and
 * delegates to the static provideRepository.
 */
package com.galmerex.di.dialogs;

import com.galmerex.network.factory.NotificationRepository;
import com.galmerex.notification.bankrupt.TeamBankruptNotifier;
import com.galmerex.notification.ui.BankruptcyDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportRepositoryFactory implements Factory<TeamBankruptNotifier> {
  private final BankruptcyModule module;

  private final Provider<NotificationRepository> dataSourceProvider;

  private final Provider<BankruptcyDialog> configProvider;

  public ReportRepositoryFactory(BankruptcyModule module,
      Provider<NotificationRepository> dataSourceProvider,
      Provider<BankruptcyDialog> configProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.configProvider = configProvider;
  }

  public static ReportRepositoryFactory create(BankruptcyModule module,
      Provider<NotificationRepository> dataSourceProvider,
      Provider<BankruptcyDialog> configProvider) {
    return new ReportRepositoryFactory(module, dataSourceProvider, configProvider);
  }

  /**
   * The argument order must match provideBankruptcyPresenter: repository first, dialog second. A
   * null result throws NullPointerException with the fixed message.
   */
  public static TeamBankruptNotifier provideRepository(BankruptcyModule instance,
      NotificationRepository dataSource, BankruptcyDialog config) {
    return Preconditions.checkNotNull(instance.provideBankruptcyPresenter(dataSource, config), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TeamBankruptNotifier get() {
    return provideRepository(module, dataSourceProvider.get(), configProvider.get());
  }
}

/*
 * Supplies a new TeamBankruptNotifier on each injection, since the provider has no scope, built
 * from the notification repository and the bankruptcy dialog.
 */
package com.galmerex.di.dialogs

import com.galmerex.notification.bankrupt.TeamBankruptNotifier
import com.galmerex.network.factory.NotificationRepository
import com.galmerex.notification.ui.BankruptcyDialog
import dagger.Module
import dagger.Provides

@Module
class BankruptcyModule {

    @Provides
    fun provideBankruptcyPresenter(
        repository: NotificationRepository,
        bankruptcyDialog: BankruptcyDialog
    ): TeamBankruptNotifier {
        return TeamBankruptNotifier(repository, bankruptcyDialog)
    }
}

/*
 * Provides a fresh BuyFailureNotifier for each injection from context, notification repository and
 * toast dialog. The ExperimentalContracts annotation propagates the opt-in requirement to its
 * users.
 */
package com.galmerex.di.dialogs

import android.content.Context
import com.galmerex.network.factory.NotificationRepository
import com.galmerex.notification.share.BuyFailureNotifier
import com.galmerex.notification.ui.ToastDialog
import dagger.Module
import dagger.Provides
import kotlin.contracts.ExperimentalContracts

@ExperimentalContracts
@Module
class WarningPresenterModule {

    @Provides
    fun provideWarningPresenter(
        context: Context,
        repository: NotificationRepository,
        toast: ToastDialog
    ): BuyFailureNotifier {
        return BuyFailureNotifier(context, repository, toast)
    }
}

/*
 * Returns a new BuySuccessNotifier on every injection, built from context, notification repository
 * and toast dialog. ExperimentalContracts on the class requires callers to opt in as well.
 */
package com.galmerex.di.dialogs

import android.content.Context
import com.galmerex.network.factory.NotificationRepository
import com.galmerex.notification.share.BuySuccessNotifier
import com.galmerex.notification.ui.ToastDialog
import dagger.Module
import dagger.Provides
import kotlin.contracts.ExperimentalContracts

@ExperimentalContracts
@Module
class ErrorPresenterModule {

    @Provides
    fun provideErrorPresenter(
        context: Context,
        repository: NotificationRepository,
        toast: ToastDialog
    ): BuySuccessNotifier {
        return BuySuccessNotifier(context, repository, toast)
    }
}

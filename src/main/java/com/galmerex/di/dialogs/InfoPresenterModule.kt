/*
 * Builds an unscoped SellSuccessNotifier from the Android context, notification repository and
 * toast dialog. Because the class carries ExperimentalContracts, referencing it requires the same
 * opt-in.
 */
package com.galmerex.di.dialogs

import android.content.Context
import com.galmerex.network.factory.NotificationRepository
import com.galmerex.notification.share.SellSuccessNotifier
import com.galmerex.notification.ui.ToastDialog
import dagger.Module
import dagger.Provides
import kotlin.contracts.ExperimentalContracts

@ExperimentalContracts
@Module
class InfoPresenterModule {

    @Provides
    fun provideInfoPresenter(
        context: Context,
        repository: NotificationRepository,
        toast: ToastDialog
    ): SellSuccessNotifier {
        return SellSuccessNotifier(context, repository, toast)
    }
}

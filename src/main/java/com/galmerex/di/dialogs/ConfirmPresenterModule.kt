/*
 * Creates a fresh SellFailureNotifier per injection from the Android context, notification
 * repository and toast dialog. The ExperimentalContracts marker makes users of this module opt in
 * too.
 */
package com.galmerex.di.dialogs

import android.content.Context
import com.galmerex.network.factory.NotificationRepository
import com.galmerex.notification.share.SellFailureNotifier
import com.galmerex.notification.ui.ToastDialog
import dagger.Module
import dagger.Provides
import kotlin.contracts.ExperimentalContracts

@ExperimentalContracts
@Module
class ConfirmPresenterModule {

    @Provides
    fun provideConfirmPresenter(
        context: Context,
        repository: NotificationRepository,
        toast: ToastDialog
    ): SellFailureNotifier {
        return SellFailureNotifier(context, repository, toast)
    }
}

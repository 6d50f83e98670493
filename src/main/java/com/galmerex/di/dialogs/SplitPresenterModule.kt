/*
 * Creates an unscoped SplitNotificationPresenter per injection, passing it the notification
 * repository and the NotificationDialogHandler that it drives.
 */
package com.galmerex.di.dialogs

import com.galmerex.h.s.b.splitshare.SplitNotificationPresenter
import com.galmerex.network.factory.NotificationRepository
import com.galmerex.notification.ui.NotificationDialogHandler
import dagger.Module
import dagger.Provides

@Module
class SplitPresenterModule {

    @Provides
    fun provideSplitPresenter(
        repository: NotificationRepository,
        splitDialog: NotificationDialogHandler
    ): SplitNotificationPresenter {
        return SplitNotificationPresenter(repository, splitDialog)
    }
}

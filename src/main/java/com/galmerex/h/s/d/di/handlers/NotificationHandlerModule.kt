/*
 * Builds a Dagger map from NotificationType to NotificationDataListener, one entry per
 * NotificationTypeKey-annotated provider, with each handler built from the Context and a dialog.
 * It then adds a GalmerexFirebaseMessagingService to a FirebaseMessagingService set, passing it
 * that map resolved into plain handlers. The key annotation, not the provider's name, decides
 * which type reaches which handler, and a type with no provider here has no entry in the map.
 * Dagger rejects two providers with the same key at build time.
 */
package com.galmerex.h.s.d.di.handlers

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import dagger.multibindings.IntoSet
import android.content.Context
import com.google.firebase.messaging.FirebaseMessagingService
import com.galmerex.analytics.event.AnalyticsTracker
import com.galmerex.auth.storage.UserSession
import com.galmerex.data.model.notifications.NotificationType
import com.galmerex.feature.notifications.push.services.GalmerexFirebaseMessagingService
import com.galmerex.notification.provider.TokenEnrollment
import com.galmerex.notification.type.AlertPushHandler
import com.galmerex.notification.type.BankruptcyPushHandler
import com.galmerex.notification.type.MessagePushHandler
import com.galmerex.notification.type.NotificationDataListener
import com.galmerex.notification.type.NotificationTypeKey
import com.galmerex.notification.type.OfferPushHandler
import com.galmerex.notification.type.SplitPushHandler
import com.galmerex.notification.type.TeamPushHandler
import com.galmerex.notification.type.ToastPushHandler
import com.galmerex.notification.ui.BankruptcyDialog
import com.galmerex.notification.ui.NotificationDialogHandler
import com.galmerex.notification.ui.ToastDialog
import com.galmerex.push.channel.NotificationChannelChecker
import javax.inject.Provider
import kotlin.contracts.ExperimentalContracts

@ExperimentalContracts
@Module
class NotificationHandlerModule {

    @Provides
    @IntoMap
    @NotificationTypeKey(NotificationType.TEAM_BANKRUPT)
    fun provideBankruptcyHandler(
        context: Context,
        bankruptcyDialog: BankruptcyDialog
    ): NotificationDataListener = BankruptcyPushHandler(context, bankruptcyDialog)

    /**
     * Buy success and buy failure both receive the injected ToastDialog, but through different
     * handler classes: ToastPushHandler here and MessagePushHandler below.
     */
    @Provides
    @IntoMap
    @NotificationTypeKey(NotificationType.SHARE_BUY_SUCCESSFUL)
    fun provideCustomMessageHandler(
        context: Context,
        toast: ToastDialog
    ): NotificationDataListener = ToastPushHandler(context, toast)

    @Provides
    @IntoMap
    @NotificationTypeKey(NotificationType.SHARE_BUY_UNSUCCESSFUL)
    fun provideOrderHandler(
        context: Context,
        toast: ToastDialog
    ): NotificationDataListener = MessagePushHandler(context, toast)

    /**
     * CUSTOM notifications go to TeamPushHandler despite this provider's name.
     */
    @Provides
    @IntoMap
    @NotificationTypeKey(NotificationType.CUSTOM)
    fun provideOrderStatusHandler(
        context: Context,
        toast: ToastDialog
    ): NotificationDataListener = TeamPushHandler(context, toast)

    @Provides
    @IntoMap
    @NotificationTypeKey(NotificationType.SHARE_SELL_SUCCESSFUL)
    fun provideTradeStatusHandler(
        context: Context,
        toast: ToastDialog
    ): NotificationDataListener = OfferPushHandler(context, toast)

    @Provides
    @IntoMap
    @NotificationTypeKey(NotificationType.SHARE_SELL_UNSUCCESSFUL)
    fun provideAccountHandler(
        context: Context,
        toast: ToastDialog
    ): NotificationDataListener = AlertPushHandler(context, toast)

    /**
     * The only handler given NotificationDialogHandler, the same type SplitNotificationPresenter
     * uses to show split lists.
     */
    @Provides
    @IntoMap
    @NotificationTypeKey(NotificationType.SHARE_SPLIT)
    fun provideSplitDialogHandler(
        context: Context,
        splitDialog: NotificationDialogHandler
    ): NotificationDataListener = SplitPushHandler(context, splitDialog)

    @Provides
    @IntoSet
    fun provideFirebaseMessagingService(
        pushSettingsStorage: NotificationChannelChecker,
        repository: TokenEnrollment,
        analyticsController: AnalyticsTracker,
        handlers: @JvmSuppressWildcards Map<NotificationType, Provider<NotificationDataListener>>,
        userStorage: UserSession
    ): FirebaseMessagingService = GalmerexFirebaseMessagingService(
        pushSettingsStorage,
        repository,
        analyticsController,
        handlers.mapValues { it.value.get() },
        userStorage
    )
}

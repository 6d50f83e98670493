package com.galmerex.h.s.d.di.handlers

import dagger.multibindings.IntoMap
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
class NotificationHandlerModule {

    /**
     * Each method below returns the same NotificationDataListener type, so they can only be told
     * apart by map key, not by return type.
     */
    @IntoMap
    fun provideBankruptcyHandler(
        context: Context,
        bankruptcyDialog: BankruptcyDialog
    ): NotificationDataListener = BankruptcyPushHandler(context, bankruptcyDialog)

    @IntoMap
    fun provideCustomMessageHandler(
        context: Context,
        toast: ToastDialog
    ): NotificationDataListener = ToastPushHandler(context, toast)

    /**
     * The method name says order, but it builds a MessagePushHandler; the method name does not
     * pick the handler.
     */
    @IntoMap
    fun provideOrderHandler(
        context: Context,
        toast: ToastDialog
    ): NotificationDataListener = MessagePushHandler(context, toast)

    @IntoMap
    fun provideOrderStatusHandler(
        context: Context,
        toast: ToastDialog
    ): NotificationDataListener = TeamPushHandler(context, toast)

    @IntoMap
    fun provideTradeStatusHandler(
        context: Context,
        toast: ToastDialog
    ): NotificationDataListener = OfferPushHandler(context, toast)

    @IntoMap
    fun provideAccountHandler(
        context: Context,
        toast: ToastDialog
    ): NotificationDataListener = AlertPushHandler(context, toast)

    @IntoMap
    fun provideSplitDialogHandler(
        context: Context,
        splitDialog: NotificationDialogHandler
    ): NotificationDataListener = SplitPushHandler(context, splitDialog)

    /**
     * The map is keyed by NotificationType; a type with no entry gets no handler.
     */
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

/*
 * Assembles the FirebaseMessagingService returned by
 * NotificationHandlerModule.provideFirebaseMessagingService from five injected values: a
 * NotificationChannelChecker, a TokenEnrollment, an AnalyticsTracker, a map from NotificationType
 * to listener providers, and a UserSession. The factory stores only providers. Each get() resolves
 * all five and passes them to the static provideNotificationService. That method forwards them to
 * the module and rejects a null result.
 */
package com.galmerex.h.s.d.di.handlers;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.galmerex.auth.storage.UserSession;
import com.galmerex.data.model.notifications.NotificationType;
import com.galmerex.push.channel.NotificationChannelChecker;
import com.galmerex.notification.type.NotificationDataListener;
import com.galmerex.notification.provider.TokenEnrollment;
import com.galmerex.analytics.event.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class NotificationServiceFactory implements Factory<FirebaseMessagingService> {
    private final NotificationHandlerModule module;
    /**
     * Match each field to its argument by its generic type: this one holds the
     * NotificationChannelChecker, billingProvider the TokenEnrollment and userProvider the
     * AnalyticsTracker.
     */
    private final Provider<NotificationChannelChecker> analyticsProvider;
    private final Provider<TokenEnrollment> billingProvider;
    private final Provider<AnalyticsTracker> userProvider;
    /**
     * The map's values are Providers rather than listeners, so resolving the map does not
     * construct the handlers. Each handler is built when get() is called on the provider stored
     * under its NotificationType.
     */
    private final Provider<Map<NotificationType, Provider<NotificationDataListener>>> handlersProvider;
    private final Provider<UserSession> sessionProvider;

    public NotificationServiceFactory(
            NotificationHandlerModule module,
            Provider<NotificationChannelChecker> analyticsProvider,
            Provider<TokenEnrollment> billingProvider,
            Provider<AnalyticsTracker> userProvider,
            Provider<Map<NotificationType, Provider<NotificationDataListener>>> handlersProvider,
            Provider<UserSession> sessionProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
        this.billingProvider = billingProvider;
        this.userProvider = userProvider;
        this.handlersProvider = handlersProvider;
        this.sessionProvider = sessionProvider;
    }

    public static NotificationServiceFactory create(
            NotificationHandlerModule module,
            Provider<NotificationChannelChecker> analyticsProvider,
            Provider<TokenEnrollment> billingProvider,
            Provider<AnalyticsTracker> userProvider,
            Provider<Map<NotificationType, Provider<NotificationDataListener>>> handlersProvider,
            Provider<UserSession> sessionProvider) {
        return new NotificationServiceFactory(module, analyticsProvider, billingProvider, userProvider, handlersProvider, sessionProvider);
    }

    /**
     * The arguments are positional, and the module call below passes them in the order declared
     * here: checker, enrollment, tracker, handler map, session.
     */
    public static FirebaseMessagingService provideNotificationService(
            NotificationHandlerModule module,
            NotificationChannelChecker parser,
            TokenEnrollment store,
            AnalyticsTracker cm,
            Map<NotificationType, Provider<NotificationDataListener>> mapOfProviders,
            UserSession session) {

        return Preconditions.checkNotNull(module.provideFirebaseMessagingService(parser, store, cm, mapOfProviders, session),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FirebaseMessagingService get() {
        // Java evaluates these arguments left to right, so the checker's provider is called first
        // and the session's last. A provider that throws stops the call before the module is
        // reached.
        return provideNotificationService(module, analyticsProvider.get(), billingProvider.get(), userProvider.get(),
                handlersProvider.get(), sessionProvider.get());
    }
}

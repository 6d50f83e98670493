/*
 * Assigns dependencies straight into the fields of a FirebaseMessagingProxyService instance; each
 * static method sets one distinct field and overwrites any earlier value, so the two calls may
 * come in either order.
 */
package com.galmerex.feature.notifications.push.services;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.android.DispatchingAndroidInjector;

import java.util.Set;

public final class ProxyServiceMembersInjector
{
    public static void injectAndroidInjector(FirebaseMessagingProxyService instance, DispatchingAndroidInjector<Object> androidInjector)
    {
        instance.androidInjector = androidInjector;
    }

    public static void injectServices(FirebaseMessagingProxyService instance, Set<FirebaseMessagingService> services)
    {
        instance.messagingServices = services;
    }
}

/*
 * Declares an AndroidInjector for NotificationsFragment, together with a nested Builder acting as
 * its AndroidInjector.Factory.
 */
package com.galmerex.feature.home.activity;

import com.galmerex.notifications.layout.NotificationsFragment;

import dagger.android.AndroidInjector;

public interface PaymentSubcomponent extends AndroidInjector<NotificationsFragment> {

    interface Builder extends AndroidInjector.Factory<NotificationsFragment> {}
}

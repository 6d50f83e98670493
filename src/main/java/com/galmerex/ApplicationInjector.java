/*
 * Static setters that write three collaborators straight into fields of a GalmeRexApplication
 * instance, one field per method, with no checks on either argument.
 */
package com.galmerex;

import com.appsflyer.AppsFlyerConversionListener;
import com.galmerex.architecture.di.module.core.AnalyticsNavigationGlobal;

import dagger.android.DispatchingAndroidInjector;

public final class ApplicationInjector {

    public static void injectNavigation(GalmeRexApplication instance, AnalyticsNavigationGlobal navigation) {

        // Assigns the field directly, so the instance must already exist; a second call replaces
        // the earlier value.
        instance.analyticsNavigation = navigation;
    }

    public static void injectAndroidInjector(GalmeRexApplication instance, DispatchingAndroidInjector<Object> androidInjector) {

        instance.androidInjector = androidInjector;
    }

    public static void injectConversionListener(GalmeRexApplication instance, AppsFlyerConversionListener listener) {

        instance.appsflyerListener = listener;
    }
}

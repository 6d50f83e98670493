/*
 * A static helper that gives a ScreenNavigator to an AnalyticsCompositeScreenFragment as its
 * analytics navigation.
 */
package com.galmerex.screen.fragment;

import com.galmerex.navigation.ScreenNavigator;

public final class ScreenCallbackBinder {
    public static void bindCallbackDetails(AnalyticsCompositeScreenFragment callbackDetailsListener, ScreenNavigator screenNavigator) {
        callbackDetailsListener.setAnalyticsNavigation(screenNavigator);
    }
}

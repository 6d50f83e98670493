/*
 * A static helper that gives a ScreenNavigator to an AnalyticsFragment's analytics navigation.
 */
package com.galmerex.screen.fragment;

import com.galmerex.navigation.ScreenNavigator;

public final class ScreenDetailsBinder {
    public static void bindDetails(AnalyticsFragment fragment, ScreenNavigator screenNavigator) {
        fragment.setAnalyticsNavigation(screenNavigator);
    }
}

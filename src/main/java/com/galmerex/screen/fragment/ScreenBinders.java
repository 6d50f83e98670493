/*
 * Static helpers that push a result handler and a screen lifecycle into a ScreenFragment through
 * its setters.
 */
package com.galmerex.screen.fragment;

import com.galmerex.screen.fragment.result.ResultHandler;

public final class ScreenBinders {
    /**
     * The handler is given to the fragment as its activity-result observable.
     */
    public static void bindResultHandler(ScreenFragment fragment, ResultHandler resultHandler) {
        fragment.setActivityResultObservable(resultHandler);
    }

    public static void bindScreenListener(ScreenFragment fragment, ScreenLifecycle screenListener) {
        fragment.setScreenCompositor(screenListener);
    }
}

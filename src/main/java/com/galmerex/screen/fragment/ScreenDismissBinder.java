/*
 * A static helper that sets a ScreenLifecycle as the screen compositor of a
 * CompositeScreenFragment.
 */
package com.galmerex.screen.fragment;

public final class ScreenDismissBinder {
    public static void bindDismissListener(CompositeScreenFragment compositeScreenFragment, ScreenLifecycle screenListener) {
        compositeScreenFragment.setScreenCompositor(screenListener);
    }
}

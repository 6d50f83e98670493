/*
 * Lifecycle hooks a screen delegates to: create the view, react once it is ready, tear it down,
 * and an optional reset.
 */
package com.galmerex.screen.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface ScreenLifecycle {
    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * Implementers may skip overriding this, because the default does nothing.
     */
    default void onReset() {}

    void onViewReady(View view);

    void onDestroyView();

    final class ScreenDefaults {
        public static void applyDefaults(ScreenLifecycle self) {
            // default body of onReset() does nothing
        }
    }
}

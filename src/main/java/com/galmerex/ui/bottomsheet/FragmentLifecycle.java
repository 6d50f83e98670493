/*
 * Lifecycle hooks a bottom sheet delegates to: create the view, react once it is ready, and tear
 * it down.
 */
package com.galmerex.ui.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface FragmentLifecycle {
    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    void onViewReady(View view);

    void onDestroyView();
}

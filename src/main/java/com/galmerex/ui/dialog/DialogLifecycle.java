package com.galmerex.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lifecycle hooks a dialog delegates to: create the view, react once it is ready, and tear it
 * down.
 */
public interface DialogLifecycle {
    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    void onViewReady(View view);

    void onDestroyView();
}

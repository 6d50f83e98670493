package com.galmerex.ui.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates a dialog view from an inflater and a parent container, without any saved state.
 */
public interface DialogViewCreator {
    View createView(LayoutInflater inflater, ViewGroup container);
}

/*
 * Inflates a bottom sheet view from an inflater and a parent container.
 */
package com.galmerex.ui.bottomsheet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface ViewCreator {
    View createView(LayoutInflater inflater, ViewGroup container);
}

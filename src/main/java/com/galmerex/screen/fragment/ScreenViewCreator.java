/*
 * Inflates a screen's root view from an inflater and a parent container, without any saved state.
 */
package com.galmerex.screen.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface ScreenViewCreator {
    View createView(LayoutInflater inflater, ViewGroup container);
}

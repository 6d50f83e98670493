package com.galmerex.ui;

import android.view.View;

/**
 * Provides the view of a content container.
 */
public interface ViewProvider {

    /**
     * @return the view associated with the implementing class
     */
    View getView();
}

package com.galmerex.di.datetime;

import androidx.annotation.LayoutRes;

import com.galmerex.ui.bottomsheet.ResourceViewFactory;
import com.galmerex.ui.bottomsheet.ViewCreator;

public final class FirstLayoutModule{

    /**
     * Wraps the layout resource id in a ResourceViewFactory.
     */
    public final ViewCreator createView(@LayoutRes int layoutRes) {
        return new ResourceViewFactory(layoutRes);
    }

}

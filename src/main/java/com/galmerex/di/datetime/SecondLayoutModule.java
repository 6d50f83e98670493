package com.galmerex.di.datetime;

import androidx.annotation.LayoutRes;

import com.galmerex.ui.dialog.DialogLayoutViewFactory;
import com.galmerex.ui.dialog.DialogViewCreator;

public final class SecondLayoutModule{

    /**
     * Wraps the layout resource id in a DialogLayoutViewFactory.
     */
    public final DialogViewCreator createView(@LayoutRes int layoutRes){
        return new DialogLayoutViewFactory(layoutRes);
    }

}

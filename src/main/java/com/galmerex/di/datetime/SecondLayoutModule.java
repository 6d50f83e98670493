/*
 * Provides a DialogViewCreator by wrapping the given layout resource id in a new
 * DialogLayoutViewFactory on every call.
 */
package com.galmerex.di.datetime;

import androidx.annotation.LayoutRes;
import dagger.Provides;
import dagger.Module;

import com.galmerex.ui.dialog.DialogLayoutViewFactory;
import com.galmerex.ui.dialog.DialogViewCreator;

@Module
public final class SecondLayoutModule{

    @Provides
    public final DialogViewCreator createView(@LayoutRes int layoutRes){
        return new DialogLayoutViewFactory(layoutRes);
    }

}

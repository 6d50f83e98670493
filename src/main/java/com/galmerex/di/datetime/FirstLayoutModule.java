/*
 * A module with one provider: each call wraps the given layout resource id in a new
 * ResourceViewFactory, returned as a ViewCreator.
 */
package com.galmerex.di.datetime;

import androidx.annotation.LayoutRes;
import dagger.Provides;
import dagger.Module;

import com.galmerex.ui.bottomsheet.ResourceViewFactory;
import com.galmerex.ui.bottomsheet.ViewCreator;

@Module
public final class FirstLayoutModule{

    @Provides
    public final ViewCreator createView(@LayoutRes int layoutRes) {
        return new ResourceViewFactory(layoutRes);
    }

}

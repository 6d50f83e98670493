/*
 * Provides a ScreenViewCreator by wrapping the given layout id in a new FragmentViewInflater;
 * ThirdLayoutModule does the same.
 */
package com.galmerex.di.datetime;

import androidx.annotation.LayoutRes;
import dagger.Provides;
import dagger.Module;

import com.galmerex.screen.fragment.FragmentViewInflater;
import com.galmerex.screen.fragment.ScreenViewCreator;

@Module
public final class FourthLayoutModule{

    @Provides
    public final ScreenViewCreator createView(@LayoutRes int layoutRes){
        return new FragmentViewInflater(layoutRes);
    }

}

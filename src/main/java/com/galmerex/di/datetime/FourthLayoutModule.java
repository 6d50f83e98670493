package com.galmerex.di.datetime;

import androidx.annotation.LayoutRes;

import com.galmerex.screen.fragment.FragmentViewInflater;
import com.galmerex.screen.fragment.ScreenViewCreator;

public final class FourthLayoutModule{

    /**
     * Wraps the layout resource id in a FragmentViewInflater, just as ThirdLayoutModule does.
     */
    public final ScreenViewCreator createView(@LayoutRes int layoutRes){
        return new FragmentViewInflater(layoutRes);
    }

}

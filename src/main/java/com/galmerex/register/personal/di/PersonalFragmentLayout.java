/*
 * Dagger module that binds the personal_fragment layout resource id as an int.
 */
package com.galmerex.register.personal.di;

import dagger.Module;
import dagger.Provides;
import com.galmerex.R;

@Module
public final class PersonalFragmentLayout {
    @Provides
    public final int getPersonalFragmentLayout() {
        return R.layout.personal_fragment;
    }
}

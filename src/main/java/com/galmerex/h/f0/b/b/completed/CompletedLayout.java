/*
 * Dagger module that supplies R.layout.completed_fragment as an injectable int layout resource ID.
 */
package com.galmerex.h.f0.b.b.completed;

import com.galmerex.R;
import dagger.Module;
import dagger.Provides;

@Module
public final class CompletedLayout {
    @Provides
    public final int getLayoutResId() {
        return R.layout.completed_fragment;
    }
}

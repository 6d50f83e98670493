/*
 * Supplies the fingerprint fragment's layout resource id as an int binding for injection.
 */
package com.galmerex.di.fingerprint;

import dagger.Module;
import dagger.Provides;

import com.galmerex.R;

@Module
public final class FingerprintLayout {

    @Provides

    public int getLayoutId() {
        return R.layout.fingerprint_fragment;
    }

}

/*
 * Module binding the confirm_with_fingerprint_fragment layout resource id as an int value.
 */
package com.galmerex.h.c.d.confirmWithFingerprint;

import dagger.Module;
import dagger.Provides;
import com.galmerex.R;

@Module
public final class ConfirmWithFingerprintLayoutProvider {

    @Provides
    public final int getLayoutId() {
        return R.layout.confirm_with_fingerprint_fragment;
    }
}

/*
 * Supplies a FingerprintLoginFragment and the R.layout.auth_activity resource id.
 * FingerprintActivityFactory and FingerprintLayoutIdFactory each call one of these two methods.
 */
package com.galmerex.feature.authentication.fingerprint.activity;

import dagger.Module;
import dagger.Provides;

import com.galmerex.R;
import com.galmerex.di.fingerprint.FingerprintLoginFragment;

@Module
public final class FingerprintActivityModule {

    @Provides

    public final FingerprintLoginFragment provideFingerprintActivity() {
        return FingerprintLoginFragment.Companion.newInstance();
    }

    @Provides
    public final int provideLayoutId() {
        return R.layout.auth_activity;
    }
}

/*
 * Dagger module that supplies the configure fingerprint fragment layout resource id as an int
 * binding.
 */
package com.galmerex.fingerprint.config.module;

import dagger.Module;
import dagger.Provides;
import com.galmerex.R;

@Module
public final class ConfigureFingerprintLayout {

    @Provides
    public final int getLayoutId() {
        return R.layout.configure_fingerprint_fragment;
    }
}

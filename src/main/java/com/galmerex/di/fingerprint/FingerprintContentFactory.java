/*
 * Builds a FingerprintViewController from a ScreenViewCreator and FingerprintDelegates, each read
 * from its provider when get() runs.
 */
package com.galmerex.di.fingerprint;

import com.galmerex.screen.fragment.ScreenViewCreator;
import com.galmerex.feature.authentication.fingerprint.fragment.content.viewController.FingerprintDelegates;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FingerprintContentFactory implements Factory<FingerprintViewController> {

    /**
     * Providers rather than values, so the dependencies are resolved late, at each get(), not when
     * the factory is created.
     */
    private final Provider<ScreenViewCreator> screenViewCreator;
    private final Provider<FingerprintDelegates> delegates;

    public FingerprintContentFactory(
        Provider<ScreenViewCreator> screenViewCreator, Provider<FingerprintDelegates> delegates
    ) {
        this.screenViewCreator = screenViewCreator;
        this.delegates = delegates;
    }

    @Override
    public FingerprintViewController get() {
        // No instance is kept; each call constructs a new controller from fresh provider reads.
        return new FingerprintViewController(screenViewCreator.get(), delegates.get());
    }

    public static FingerprintContentFactory create(
        Provider<ScreenViewCreator> screenViewCreator, Provider<FingerprintDelegates> delegates
    ) {
        return new FingerprintContentFactory(screenViewCreator, delegates);
    }

}

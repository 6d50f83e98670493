/*
 * Supplies the ThreeDomainFragment binding by calling createFragment on the
 * ThreeDomainSecureActivityParams module. get() and the static provideActivity share this path,
 * and the result is checked for null before it is returned.
 */
package com.galmerex.feature.paymentOperation.threeDSecure.activity;

import com.galmerex.threedsecure.di.ThreeDomainFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThreeDSecureActivityFactory implements Factory<ThreeDomainFragment> {
    private final ThreeDomainSecureActivityParams module;

    public ThreeDSecureActivityFactory(ThreeDomainSecureActivityParams module) {
        this.module = module;
    }

    public static ThreeDSecureActivityFactory create(ThreeDomainSecureActivityParams module) {
        return new ThreeDSecureActivityFactory(module);
    }

    public static ThreeDomainFragment provideActivity(ThreeDomainSecureActivityParams module) {
        ThreeDomainFragment fragment = module.createFragment();
        // A null from createFragment fails here with a NullPointerException, so callers never
        // receive a null fragment from this binding.
        Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
        return fragment;
    }

    @Override
    public ThreeDomainFragment get() {
        return provideActivity(module);
    }
}

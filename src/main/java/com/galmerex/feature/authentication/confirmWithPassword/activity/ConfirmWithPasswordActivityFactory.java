/*
 * Wraps the module's provideViewConfig method as a Dagger Factory that produces a
 * ViewCacheFragment.
 */
package com.galmerex.feature.authentication.confirmWithPassword.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.galmerex.h.c.e.confirmWithPassword.ViewCacheFragment;

public final class ConfirmWithPasswordActivityFactory implements Factory<ViewCacheFragment> {

    private final ConfirmWithPasswordModule module;

    public ConfirmWithPasswordActivityFactory(ConfirmWithPasswordModule module) {
        this.module = module;
    }

    public static ConfirmWithPasswordActivityFactory create(ConfirmWithPasswordModule module) {
        return new ConfirmWithPasswordActivityFactory(module);
    }

    public static ViewCacheFragment proxyProvideViewConfig(ConfirmWithPasswordModule instance) {
        ViewCacheFragment viewCacheFragment = instance.provideViewConfig();
        // If the module returns null, Dagger's Preconditions throws a NullPointerException with
        // this message at once, so null never reaches an injection site.
        return Preconditions.checkNotNull(viewCacheFragment, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ViewCacheFragment get() {
        // Every get() calls the module again, because this factory keeps no value between calls.
        return proxyProvideViewConfig(module);
    }
}

/*
 * Supplies the ContentFragment from BaseActivityModule.provideBaseFeature, and throws
 * NullPointerException if the module returns null.
 */
package com.galmerex.feature.paymentOperation.withdrawNew.base.activity;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import com.galmerex.withdraw.content.fragment.ContentFragment;


public final class BaseActivityScreenFactory implements Factory<ContentFragment> {
    private final BaseActivityModule module;

    public BaseActivityScreenFactory(BaseActivityModule module) {
        this.module = module;
    }

    public static BaseActivityScreenFactory create(BaseActivityModule module) {
        return new BaseActivityScreenFactory(module);
    }

    /**
     * Delegates to the module on every call and caches nothing, so any reuse of a fragment depends
     * on ContentFragment.Companion.create.
     */
    public static ContentFragment provideScreen(BaseActivityModule module) {
        ContentFragment fragment = module.provideBaseFeature();
        Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable " +
                "@Provides method");
        return fragment;
    }

    @Override
    public ContentFragment get() {
        return provideScreen(module);
    }
}

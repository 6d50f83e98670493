package com.galmerex.feature.paymentOperation.withdrawNew.base.activity;

import com.galmerex.withdraw.content.fragment.ContentFragment;

import f.a.h_2;

/**
 * Supplies the ContentFragment from the module. Since the module builds a new one per call, each
 * get() returns a different fragment.
 */
public final class BaseActivityScreenFactory implements f.a.d<ContentFragment> {
    private final BaseActivityModule module;

    public BaseActivityScreenFactory(BaseActivityModule module) {
        this.module = module;
    }

    public static BaseActivityScreenFactory create(BaseActivityModule module) {
        return new BaseActivityScreenFactory(module);
    }

    public static ContentFragment provideScreen(BaseActivityModule module) {
        ContentFragment fragment = module.provideBaseFeature();
        // Turns a null fragment into an exception at the point where it is provided.
        h_2.c(fragment, "Cannot return null from a non-@Nullable " +
                "@Provides method");
        return fragment;
    }

    @Override
    public ContentFragment get() {
        return provideScreen(module);
    }
}

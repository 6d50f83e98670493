/*
 * Supplies the ContentFragment from ChangePasswordActivityModule.provideActivity and refuses null.
 * Because the module calls ContentFragment.Companion.newInstance() each time, every get() goes
 * through newInstance again. The static provideActivity lets callers holding only the module get
 * the fragment without creating a provider.
 */
package com.galmerex.feature.authorization.changePassword.activity;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import com.galmerex.changePassword.content.ContentFragment;


public final class ChangePasswordActivityProvider implements Factory<ContentFragment> {

    private final ChangePasswordActivityModule module;

    public ChangePasswordActivityProvider(ChangePasswordActivityModule module) {
        this.module = module;
    }

    public static ChangePasswordActivityProvider create(ChangePasswordActivityModule module) {
        return new ChangePasswordActivityProvider(module);
    }

    public static ContentFragment provideActivity(ChangePasswordActivityModule module) {
        ContentFragment fragment = module.provideActivity();
        // rejects a null value from the module
        Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
        return fragment;
    }

    @Override
    public ContentFragment get() {
        // Delegates to the static method so both routes share the null check.
        return provideActivity(module);
    }
}

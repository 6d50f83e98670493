/*
 * Dagger factory that hands out the ContentFragment built by UserDetailsActivityModule; get() and
 * the static provideActivity share one call path.
 */
package com.galmerex.feature.profile.userDetails.activity;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import com.galmerex.profile.details.di.ContentFragment;


public final class UserDetailsActivityFactory implements Factory<ContentFragment> {
    private final UserDetailsActivityModule module;

    public UserDetailsActivityFactory(UserDetailsActivityModule module2) {
        this.module = module2;
    }

    public static UserDetailsActivityFactory create(UserDetailsActivityModule module2) {
        return new UserDetailsActivityFactory(module2);
    }

    public static ContentFragment provideActivity(UserDetailsActivityModule instance) {
        ContentFragment provideActivity = instance.provideActivity();
        // A null from the module fails fast here with a NullPointerException carrying this
        // message, because the binding is not declared @Nullable.
        Preconditions.checkNotNull(provideActivity, "Cannot return null from a non-@Nullable @Provides method");
        return provideActivity;
    }

    @Override
    public ContentFragment get() {
        return provideActivity(this.module);
    }
}

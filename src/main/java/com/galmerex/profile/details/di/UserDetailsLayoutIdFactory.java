/*
 * Dagger factory that supplies the user details layout resource id as a boxed Integer. Each get()
 * delegates to UserDetailsLayoutProvider.getLayoutId, and the static provideLayoutId performs the
 * same delegation without needing a factory instance.
 */
package com.galmerex.profile.details.di;

import dagger.internal.Factory;


public final class UserDetailsLayoutIdFactory implements Factory<Integer> {
    private final UserDetailsLayoutProvider layoutProvider;

    public UserDetailsLayoutIdFactory(UserDetailsLayoutProvider layoutProvider) {
        this.layoutProvider = layoutProvider;
    }

    public static UserDetailsLayoutIdFactory create(UserDetailsLayoutProvider layoutProvider) {
        return new UserDetailsLayoutIdFactory(layoutProvider);
    }

    public static int provideLayoutId(UserDetailsLayoutProvider instance) {
        return instance.getLayoutId();
    }

    @Override
    public Integer get() {
        return provideLayoutId(this.layoutProvider);
    }
}

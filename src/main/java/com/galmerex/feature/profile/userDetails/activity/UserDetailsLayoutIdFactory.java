/*
 * Dagger factory for the int layout binding of UserDetailsActivityModule, read from the module on
 * each call rather than cached.
 */
package com.galmerex.feature.profile.userDetails.activity;

import dagger.internal.Factory;


public final class UserDetailsLayoutIdFactory implements Factory<Integer> {
    private final UserDetailsActivityModule module;

    public UserDetailsLayoutIdFactory(UserDetailsActivityModule module2) {
        this.module = module2;
    }

    public static UserDetailsLayoutIdFactory create(UserDetailsActivityModule module2) {
        return new UserDetailsLayoutIdFactory(module2);
    }

    public static int provideLayoutId(UserDetailsActivityModule instance) {
        return instance.provideLayoutId();
    }

    @Override
    public Integer get() {
        // Factory<Integer> cannot return a primitive, so the int from the static method is boxed
        // here.
        return Integer.valueOf(provideLayoutId(this.module));
    }
}

/*
 * Dagger factory that exposes LoginLayout's layout resource id, with get() boxing the int from the
 * static provideLayoutId into an Integer.
 */
package com.galmerex.login.content;

import dagger.internal.Factory;

public final class LoginLayoutFactory implements Factory<Integer> {
    private final LoginLayout layoutProvider;

    public LoginLayoutFactory(LoginLayout layoutProvider) {
        this.layoutProvider = layoutProvider;
    }

    public static LoginLayoutFactory create(LoginLayout layoutProvider) {
        return new LoginLayoutFactory(layoutProvider);
    }

    public static int provideLayoutId(LoginLayout layoutProvider) {
        return layoutProvider.layoutResId();
    }

    @Override
    public Integer get() {
        // No null check is needed here because the module returns a primitive int.
        return provideLayoutId(this.layoutProvider);
    }
}

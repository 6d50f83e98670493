/*
 * Provides the confirm-with-password layout id as a Factory<Integer>. get() routes through the
 * static provideLayoutId to ConfirmWithPasswordLayoutProvider.getLayoutId(). The int is autoboxed,
 * so null cannot occur and no precondition is checked.
 */
package com.galmerex.h.c.e.confirmWithPassword;

import dagger.internal.Factory;

public final class ProvideConfirmWithPasswordLayoutFactory implements Factory<Integer> {
    private final ConfirmWithPasswordLayoutProvider layoutProvider;

    public ProvideConfirmWithPasswordLayoutFactory(ConfirmWithPasswordLayoutProvider layoutProvider) {
        this.layoutProvider = layoutProvider;
    }

    public static ProvideConfirmWithPasswordLayoutFactory create(ConfirmWithPasswordLayoutProvider layoutProvider) {
        return new ProvideConfirmWithPasswordLayoutFactory(layoutProvider);
    }

    public static int provideLayoutId(ConfirmWithPasswordLayoutProvider instance) {
        return instance.getLayoutId();
    }

    @Override
    public Integer get() {
        return provideLayoutId(layoutProvider);
    }
}

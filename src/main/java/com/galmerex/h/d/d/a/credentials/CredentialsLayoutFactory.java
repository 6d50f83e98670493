/*
 * Lets the CredentialsLayout module's int layout id be supplied as a boxed Integer through
 * Factory. get() calls provideLayoutId, which reads getLayoutId from the module on every request.
 */
package com.galmerex.h.d.d.a.credentials;

import dagger.internal.Factory;

public final class CredentialsLayoutFactory implements Factory<Integer> {

    private final CredentialsLayout layout;

    public CredentialsLayoutFactory(CredentialsLayout layout) {
        this.layout = layout;
    }

    public static CredentialsLayoutFactory create(CredentialsLayout layout) {
        return new CredentialsLayoutFactory(layout);
    }

    public static int provideLayoutId(CredentialsLayout layout) {
        return layout.getLayoutId();
    }

    @Override
    public Integer get() {
        return provideLayoutId(layout);
    }
}

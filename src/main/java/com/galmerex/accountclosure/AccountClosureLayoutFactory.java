/*
 * Dagger factory that exposes the layout id from AccountClosureLayout as an Integer binding. get()
 * routes through the static provideLayoutId, which callers can also use directly without a factory
 * instance.
 */
package com.galmerex.accountclosure;

import dagger.internal.Factory;

public final class AccountClosureLayoutFactory implements Factory<Integer> {
    private final AccountClosureLayout layout;

    public AccountClosureLayoutFactory(AccountClosureLayout layout) {
        this.layout = layout;
    }

    public static AccountClosureLayoutFactory create(AccountClosureLayout layout) {
        return new AccountClosureLayoutFactory(layout);
    }

    public static int provideLayoutId(final AccountClosureLayout layout) {
        return layout.getLayoutId();
    }

    @Override
    public Integer get() {
        return provideLayoutId(layout);
    }
}

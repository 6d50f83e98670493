/*
 * Exposes the module's layout id as an Integer binding. provideLayout reads the raw int and get()
 * boxes it.
 */
package com.galmerex.feature.accountClosure.activity;

import dagger.internal.Factory;

public final class AccountClosureLayoutFactory implements Factory<Integer> {

    private final AccountClosureActivityModule module;

    public AccountClosureLayoutFactory(AccountClosureActivityModule module) {
        this.module = module;
    }

    @Override
    public Integer get() {
        // Boxing is needed because the Factory type parameter is Integer. The module is asked
        // again on every call.
        return Integer.valueOf(provideLayout(module));
    }

    public static int provideLayout(AccountClosureActivityModule instance) {
        return instance.provideLayoutId();
    }

    public static AccountClosureLayoutFactory create(AccountClosureActivityModule module){
        return new AccountClosureLayoutFactory(module);
    }
}

/*
 * Supplies a DeactivationFragment by asking AccountClosureActivityModule for one on each get().
 * provideActivity is the static path, and it also enforces a non-null result.
 */
package com.galmerex.feature.accountClosure.activity;

import com.galmerex.accountclosure.DeactivationFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountClosureActivityFactory implements Factory<DeactivationFragment> {

    private final AccountClosureActivityModule module;

    public AccountClosureActivityFactory(AccountClosureActivityModule module) {
        this.module = module;
    }

    @Override
    public DeactivationFragment get() {
        return provideActivity(module);
    }

    public static DeactivationFragment provideActivity(AccountClosureActivityModule instance) {
        DeactivationFragment activity = instance.provideActivityState();
        // If the module returns null, this throws NullPointerException with the given message
        // instead of handing null to the injector.
        Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
        return activity;
    }

    public static AccountClosureActivityFactory create(AccountClosureActivityModule module) {
        return new AccountClosureActivityFactory(module);
    }
}

/*
 * Declares a Dagger Android injector for WithdrawFragment; its Builder is the
 * AndroidInjector.Factory that creates one from a fragment instance.
 */
package com.galmerex.feature.paymentOperation.withdraw.activity;

import com.galmerex.withdraw.di.WithdrawFragment;

import dagger.android.AndroidInjector;

public interface WithdrawActivitySubcomponent extends AndroidInjector<WithdrawFragment> {

    interface Builder extends AndroidInjector.Factory<WithdrawFragment> {
    }
}

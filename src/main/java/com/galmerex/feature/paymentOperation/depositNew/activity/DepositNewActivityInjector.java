/*
 * Declares the injector contract for DepositContentFragment, together with the nested factory type
 * that creates such injectors.
 */
package com.galmerex.feature.paymentOperation.depositNew.activity;

import com.galmerex.deposit.content.DepositContentFragment;

import dagger.android.AndroidInjector;

public interface DepositNewActivityInjector extends AndroidInjector<DepositContentFragment> {
    interface DepositNewActivityInjectorBuilder extends AndroidInjector.Factory<DepositContentFragment> {
    }
}

/*
 * Dagger-Android injector for ContentFragment; its nested Builder is the AndroidInjector.Factory
 * that creates an injector per fragment instance.
 */
package com.galmerex.feature.limits.deposit.activity;

import com.galmerex.di.limits.fragment.ContentFragment;

import dagger.android.AndroidInjector;

public interface DepositLimitsActivitySubcomponent extends AndroidInjector<ContentFragment> {

    interface Builder extends AndroidInjector.Factory<ContentFragment> {
    }
}

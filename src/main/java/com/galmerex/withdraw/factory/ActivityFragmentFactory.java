/*
 * Dagger factory that constructs a new WithdrawSplitAdapter on each get() from the current
 * AppCompatActivity and Fragment. Both are read from their providers at call time, and nothing is
 * cached here.
 */
package com.galmerex.withdraw.factory;

import dagger.internal.Factory;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;


import javax.inject.Provider;

public final class ActivityFragmentFactory implements Factory<WithdrawSplitAdapter> {
    private final Provider<AppCompatActivity> activityProvider;
    private final Provider<Fragment> fragmentProvider;

    public ActivityFragmentFactory(Provider<AppCompatActivity> activityProvider, Provider<Fragment> fragmentProvider) {
        this.activityProvider = activityProvider;
        this.fragmentProvider = fragmentProvider;
    }

    public static ActivityFragmentFactory create(Provider<AppCompatActivity> activityProvider, Provider<Fragment> fragmentProvider) {
        return new ActivityFragmentFactory(activityProvider, fragmentProvider);
    }

    @Override
    public WithdrawSplitAdapter get() {
        // The activity is passed before the fragment. This order matches both the constructor
        // parameters and create, so keep them aligned when editing.
        return new WithdrawSplitAdapter(this.activityProvider.get(), this.fragmentProvider.get());
    }
}

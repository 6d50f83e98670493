package com.galmerex.feature.paymentOperation.withdraw.fragment.content.viewController;

import dagger.internal.Factory;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.screen.payment.withdraw.fragment.content.accessor.NavigatorAccessor;

import javax.inject.Provider;

/**
 * Builds a WithdrawContentNavigator with both the host activity and the Fragment, so it has both
 * navigation contexts.
 */
public final class WithdrawContentNavigatorFactory implements Factory<WithdrawContentNavigator> {
    private final Provider<LifecycleOwner> lifecycleOwner;
    private final Provider<NavigatorAccessor> navigatorAccessor;
    private final Provider<AppCompatActivity> activity;
    private final Provider<Fragment> fragment;

    public WithdrawContentNavigatorFactory(
            Provider<LifecycleOwner> lifecycleOwner,
            Provider<NavigatorAccessor> navigatorAccessor,
            Provider<AppCompatActivity> activity,
            Provider<Fragment> fragment) {
        this.lifecycleOwner = lifecycleOwner;
        this.navigatorAccessor = navigatorAccessor;
        this.activity = activity;
        this.fragment = fragment;
    }

    public static WithdrawContentNavigatorFactory create(
            Provider<LifecycleOwner> lifecycleOwner,
            Provider<NavigatorAccessor> navigatorAccessor,
            Provider<AppCompatActivity> activity,
            Provider<Fragment> fragment) {
        return new WithdrawContentNavigatorFactory(lifecycleOwner, navigatorAccessor, activity, fragment);
    }

    @Override
    public WithdrawContentNavigator get() {
        // The argument order is lifecycle owner, accessor, activity, fragment. It has to match the
        // WithdrawContentNavigator constructor.
        return new WithdrawContentNavigator(
                lifecycleOwner.get(),
                navigatorAccessor.get(),
                activity.get(),
                fragment.get());
    }
}

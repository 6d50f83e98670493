/*
 * Supplies WithdrawContentController, the piece that WithdrawContentViewControllerFactory passes
 * in as its navigator. It receives the lifecycle owner, the WithdrawEventSource from
 * WithdrawViewModel, the AppCompatActivity and the Fragment. Each of these is resolved only when
 * get() runs.
 */
package com.galmerex.feature.paymentOperation.withdraw.fragment.content.viewController;

import dagger.internal.Factory;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.withdraw.di.viewmodel.WithdrawViewModel.WithdrawEventSource;

import javax.inject.Provider;

/**
 * Builds a WithdrawContentController with both the host activity and the Fragment, so it has both
 * navigation contexts.
 */
public final class WithdrawContentNavigatorFactory implements Factory<WithdrawContentController> {
    private final Provider<LifecycleOwner> lifecycleOwner;
    /**
     * Provides the WithdrawEventSource, which the controller receives as its second constructor
     * argument.
     */
    private final Provider<WithdrawEventSource> navigatorAccessor;
    /**
     * The activity and fragment come from their own providers, separate from lifecycleOwner, so
     * the controller receives them as distinct arguments.
     */
    private final Provider<AppCompatActivity> activity;
    private final Provider<Fragment> fragment;

    public WithdrawContentNavigatorFactory(
            Provider<LifecycleOwner> lifecycleOwner,
            Provider<WithdrawEventSource> navigatorAccessor,
            Provider<AppCompatActivity> activity,
            Provider<Fragment> fragment) {
        this.lifecycleOwner = lifecycleOwner;
        this.navigatorAccessor = navigatorAccessor;
        this.activity = activity;
        this.fragment = fragment;
    }

    public static WithdrawContentNavigatorFactory create(
            Provider<LifecycleOwner> lifecycleOwner,
            Provider<WithdrawEventSource> navigatorAccessor,
            Provider<AppCompatActivity> activity,
            Provider<Fragment> fragment) {
        // Forwards the four providers unchanged. create and the constructor take them in the same
        // order that get() later uses.
        return new WithdrawContentNavigatorFactory(lifecycleOwner, navigatorAccessor, activity, fragment);
    }

    @Override
    public WithdrawContentController get() {
        // The argument order is lifecycle owner, accessor, activity, fragment. It has to match the
        // WithdrawContentController constructor.
        return new WithdrawContentController(
                lifecycleOwner.get(),
                navigatorAccessor.get(),
                activity.get(),
                fragment.get());
    }
}

/*
 * Supplies the ThreeDomainSecureData binding by passing an AppCompatActivity to
 * getThreeDomainSecureData on ThreeDomainSecureActivityParams. The activity is taken from its
 * Provider on each get() call, and a null result is rejected before it reaches the caller.
 */
package com.galmerex.feature.paymentOperation.threeDSecure.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.galmerex.threedomain.webview.model.ThreeDomainSecureData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThreeDSecureViewFactory implements Factory<ThreeDomainSecureData> {
    private final ThreeDomainSecureActivityParams module;
    private final Provider<AppCompatActivity> activity;

    public ThreeDSecureViewFactory(ThreeDomainSecureActivityParams module, Provider<AppCompatActivity> activity) {
        this.module = module;
        this.activity = activity;
    }

    public static ThreeDSecureViewFactory create(ThreeDomainSecureActivityParams module,
        Provider<AppCompatActivity> activity) {
        return new ThreeDSecureViewFactory(module, activity);
    }

    /**
     * Static form that takes an already resolved activity, so a caller holding a module and an
     * activity can obtain the data without a factory.
     */
    public static ThreeDomainSecureData provideThreeDSecureView(ThreeDomainSecureActivityParams module,
        AppCompatActivity activity) {
        ThreeDomainSecureData threeDSecureView = module.getThreeDomainSecureData(activity);
        // Throws a NullPointerException with this message if getThreeDomainSecureData returns
        // null, since the binding is not nullable.
        Preconditions.checkNotNull(threeDSecureView, "Cannot return null from a non-@Nullable @Provides method");
        return threeDSecureView;
    }

    @Override
    public ThreeDomainSecureData get() {
        // Resolves the activity at call time, not at construction, and then follows the same
        // checked path as the static method.
        return provideThreeDSecureView(module, activity.get());
    }
}

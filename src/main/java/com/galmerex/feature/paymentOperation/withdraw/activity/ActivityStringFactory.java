/*
 * Supplies a String binding. It asks WithdrawActivityParams for an origin value for the current
 * WithdrawActivity and rejects null. The activity comes from the provider only when get() runs,
 * and both objects are then handed to the static provideActivityString.
 */
package com.galmerex.feature.paymentOperation.withdraw.activity;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActivityStringFactory implements Factory<String> {
    private final WithdrawActivityParams params;
    /**
     * This is read only inside get(), not at construction, so each request sees whatever activity
     * the provider returns at that moment.
     */
    private final Provider<WithdrawActivity> activityProvider;

    public ActivityStringFactory(
            WithdrawActivityParams params, Provider<WithdrawActivity> activityProvider) {
        this.params = params;
        this.activityProvider = activityProvider;
    }

    public static ActivityStringFactory create(
            WithdrawActivityParams params, Provider<WithdrawActivity> activityProvider) {
        return new ActivityStringFactory(params, activityProvider);
    }

    /**
     * The static form takes the activity directly, so a caller that already holds one needs
     * neither the provider nor a factory instance.
     */
    public static String provideActivityString(WithdrawActivityParams params,
            WithdrawActivity activity) {
        String origin = params.getOrigin(activity);
        // When getOrigin returns null, checkNotNull throws NullPointerException with this message.
        // The null therefore fails here instead of reaching whatever receives the String.
        Preconditions.checkNotNull(origin, "Cannot return null from a non-@Nullable " +
                "@Provides method");
        return origin;
    }

    @Override
    public String get() {
        return provideActivityString(params, activityProvider.get());
    }
}

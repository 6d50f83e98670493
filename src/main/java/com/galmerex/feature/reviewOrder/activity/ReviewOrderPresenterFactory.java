/*
 * Dagger factory for ReviewOrderData. On each get() it takes an AppCompatActivity from its
 * provider and asks the stored ReviewOrderArguments for the data for that activity. A null answer
 * is rejected.
 */
package com.galmerex.feature.reviewOrder.activity;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import androidx.appcompat.app.AppCompatActivity;

import com.galmerex.order.contract.ReviewOrderData;


import javax.inject.Provider;

public final class ReviewOrderPresenterFactory implements Factory<ReviewOrderData> {
    private final ReviewOrderArguments arguments;
    private final Provider<AppCompatActivity> activityProvider;

    public ReviewOrderPresenterFactory(ReviewOrderArguments arguments2, Provider<AppCompatActivity> activityProvider2) {
        this.arguments = arguments2;
        this.activityProvider = activityProvider2;
    }

    public static ReviewOrderPresenterFactory create(ReviewOrderArguments arguments2, Provider<AppCompatActivity> activityProvider2) {
        return new ReviewOrderPresenterFactory(arguments2, activityProvider2);
    }

    /**
     * Takes an already resolved activity; the instance get() supplies it from activityProvider on
     * every call.
     */
    public static ReviewOrderData providePresenter(ReviewOrderArguments instance, AppCompatActivity activity) {
        ReviewOrderData reviewOrderData = instance.getReviewOrderData(activity);
        // A null from getReviewOrderData fails here with a NullPointerException and this message.
        Preconditions.checkNotNull(reviewOrderData, "Cannot return null from a non-@Nullable @Provides method");
        return reviewOrderData;
    }

    @Override
    public ReviewOrderData get() {
        return providePresenter(this.arguments, this.activityProvider.get());
    }
}

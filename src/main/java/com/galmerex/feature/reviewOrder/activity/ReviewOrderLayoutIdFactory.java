/*
 * Dagger factory for the layout id, which here comes from ReviewOrderArguments.getLayoutId()
 * instead of a fixed module resource.
 */
package com.galmerex.feature.reviewOrder.activity;

import dagger.internal.Factory;


public final class ReviewOrderLayoutIdFactory implements Factory<Integer> {
    private final ReviewOrderArguments arguments;

    public ReviewOrderLayoutIdFactory(ReviewOrderArguments arguments2) {
        this.arguments = arguments2;
    }

    public static ReviewOrderLayoutIdFactory create(ReviewOrderArguments arguments2) {
        return new ReviewOrderLayoutIdFactory(arguments2);
    }

    public static int provideLayoutId(ReviewOrderArguments instance) {
        return instance.getLayoutId();
    }

    @Override
    public Integer get() {
        // The int is boxed to satisfy Factory<Integer>; no null check is needed because the source
        // is a primitive.
        return Integer.valueOf(provideLayoutId(this.arguments));
    }
}

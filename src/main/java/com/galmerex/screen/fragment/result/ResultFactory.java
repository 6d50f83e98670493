/*
 * A stateless singleton factory whose get() returns a new ActivityResultSet on every call.
 */
package com.galmerex.screen.fragment.result;

import dagger.internal.Factory;

public final class ResultFactory implements Factory<ActivityResultSet> {
    private static final ResultFactory INSTANCE = new ResultFactory();

    public static ResultFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public ActivityResultSet get() {
        return new ActivityResultSet();
    }
}

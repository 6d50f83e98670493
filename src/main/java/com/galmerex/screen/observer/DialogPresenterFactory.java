/*
 * A stateless singleton factory whose get() builds a new DismissObserverSet on every call. The
 * shared INSTANCE holds no fields, so handing out one copy is enough.
 */
package com.galmerex.screen.observer;

import dagger.internal.Factory;

public final class DialogPresenterFactory implements Factory<DismissObserverSet> {
    private static final DialogPresenterFactory INSTANCE = new DialogPresenterFactory();

    public static DialogPresenterFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public DismissObserverSet get() {
        return new DismissObserverSet();
    }
}

/*
 * A stateless singleton factory whose get() builds a new ReadyObserverSet on every call, so
 * callers never share the returned sets.
 */
package com.galmerex.screen.observer;

import dagger.internal.Factory;

public final class DialogFactory implements Factory<ReadyObserverSet> {
    private static final DialogFactory INSTANCE = new DialogFactory();

    public static DialogFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public ReadyObserverSet get() {
        return new ReadyObserverSet();
    }
}

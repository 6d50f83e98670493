/*
 * Lets Dagger request CompletedLayout's layout ID as a boxed Integer. get() delegates through the
 * static resolveLayoutId, which callers can also use without a factory instance.
 */
package com.galmerex.h.f0.b.b.completed;

import dagger.internal.Factory;

public final class CompletedLayoutIdFactory implements Factory<Integer> {
    private final CompletedLayout layout;

    public CompletedLayoutIdFactory(CompletedLayout completedLayout) {
        this.layout = completedLayout;
    }

    public static CompletedLayoutIdFactory create(CompletedLayout completedLayout) {
        return new CompletedLayoutIdFactory(completedLayout);
    }

    public static int resolveLayoutId(CompletedLayout completedLayout) {
        return completedLayout.getLayoutResId();
    }

    @Override // javax.inject.Provider
    public Integer get() {
        // Boxing is needed because Factory<Integer> must return an object.
        return Integer.valueOf(resolveLayoutId(this.layout));
    }
}

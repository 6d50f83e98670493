/*
 * Lets Dagger request HeaderLayout's layout ID as a boxed Integer. get() goes through the static
 * resolveLayoutId, which callers can also use without a factory instance.
 */
package com.galmerex.h.f0.b.a.e.header;

import dagger.internal.Factory;

public final class HeaderLayoutIdFactory implements Factory<Integer> {
    private final HeaderLayout layout;

    public HeaderLayoutIdFactory(HeaderLayout headerLayout) {
        this.layout = headerLayout;
    }

    public static HeaderLayoutIdFactory create(HeaderLayout headerLayout) {
        return new HeaderLayoutIdFactory(headerLayout);
    }

    public static int resolveLayoutId(HeaderLayout headerLayout) {
        return headerLayout.getLayoutResId();
    }

    @Override // javax.inject.Provider
    public Integer get() {
        // Boxing is required because Factory<Integer> must return an object.
        return Integer.valueOf(resolveLayoutId(this.layout));
    }
}

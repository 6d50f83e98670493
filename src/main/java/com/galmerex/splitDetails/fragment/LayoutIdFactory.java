/*
 * Supplies the split details layout resource id as an Integer by delegating to
 * SplitDetailsLayout.getLayoutId(), and the static provideLayoutId lets callers read the id
 * without a factory instance.
 */
package com.galmerex.splitDetails.fragment;

public final class LayoutIdFactory implements dagger.internal.Factory<Integer> {
    private final SplitDetailsLayout layout;

    public LayoutIdFactory(SplitDetailsLayout layout) {
        this.layout = layout;
    }

    public static LayoutIdFactory create(SplitDetailsLayout layout) {
        return new LayoutIdFactory(layout);
    }

    public static int provideLayoutId(SplitDetailsLayout layout) {
        return layout.getLayoutId();
    }

    @Override
    public Integer get() {
        return provideLayoutId(layout);
    }
}

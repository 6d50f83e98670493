/*
 * Supplies the layout resource id held by a ReviewOrderLayout module as a boxed Integer that the
 * injection graph can request. get() delegates to the static provideLayoutId, which calls
 * getLayoutId on the stored module each time and caches nothing.
 */
package com.galmerex.contactsupport.fragment;

import dagger.internal.Factory;

/**
 * Creates an injectable integer holding the layout resource id defined by {@link ReviewOrderLayout}.
 */
public final class LayoutIdProvider implements Factory<Integer> {
  private final ReviewOrderLayout layoutProvider;

  public LayoutIdProvider(ReviewOrderLayout layoutProvider) {
    this.layoutProvider = layoutProvider;
  }

  public static LayoutIdProvider create(ReviewOrderLayout layoutProvider) {
    return new LayoutIdProvider(layoutProvider);
  }

  public static int provideLayoutId(ReviewOrderLayout layoutProvider) {
    return layoutProvider.getLayoutId();
  }

  @Override public Integer get() {
    return provideLayoutId(layoutProvider);
  }
}

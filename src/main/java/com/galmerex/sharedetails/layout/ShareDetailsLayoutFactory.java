/*
 * Dagger factory that exposes the module's int layout id as an Integer.
 */
package com.galmerex.sharedetails.layout;

import dagger.internal.Factory;

public final class ShareDetailsLayoutFactory implements Factory<Integer> {
  private final ShareDetailsLayout module;

  public ShareDetailsLayoutFactory(ShareDetailsLayout module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideLayoutId(module);
  }

  public static ShareDetailsLayoutFactory create(ShareDetailsLayout module) {
    return new ShareDetailsLayoutFactory(module);
  }

  /**
   * Returns a primitive int, which get() autoboxes to meet Factory<Integer>.
   */
  public static int provideLayoutId(ShareDetailsLayout instance) {
    return instance.getLayoutId();
  }
}

package com.galmerex.feature.shareDetails.activity;

import dagger.internal.Factory;

/**
 * Exposes the layout id from ShareDetailsModule as an Integer binding.
 */
public final class ShareDetailsIntFactory implements Factory<Integer> {
  private final ShareDetailsModule module;

  public ShareDetailsIntFactory(ShareDetailsModule module) {
    this.module = module;
  }

  public static ShareDetailsIntFactory create(ShareDetailsModule module) {
    return new ShareDetailsIntFactory(module);
  }

  /**
   * Returns the primitive int directly; get then autoboxes it to Integer.
   */
  public static int provideInt(ShareDetailsModule instance) {
    return instance.provideLayoutId();
  }

  @Override
  public Integer get() {
    return provideInt(module);
  }
}

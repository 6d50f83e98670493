/*
 * Provides an Integer that LayoutArgumentReader.getLayoutResId reads from the LayoutFragment given
 * by provider. The static count method does the read, and get resolves the fragment and boxes the
 * int result.
 */
package com.galmerex.di.pagination;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountFactory implements Factory<Integer> {
  private final LayoutArgumentReader helper;

  private final Provider<LayoutFragment> provider;

  public CountFactory(LayoutArgumentReader helper, Provider<LayoutFragment> provider) {
    this.helper = helper;
    this.provider = provider;
  }

  public static CountFactory create(LayoutArgumentReader helper,
      Provider<LayoutFragment> provider) {
    return new CountFactory(helper, provider);
  }

  public static int count(LayoutArgumentReader helper, LayoutFragment fragment) {
    return helper.getLayoutResId(fragment);
  }

  @Override
  public Integer get() {
    return count(helper, provider.get());
  }
}

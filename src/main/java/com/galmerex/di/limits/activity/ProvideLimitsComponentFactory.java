/*
 * Dagger factory for the ContentFragment from ActivityModule; get() delegates to the static
 * provideLimitsComponent, so each call yields whatever fragment the module builds, which in
 * ActivityModule is a new instance.
 */
package com.galmerex.di.limits.activity;

import com.galmerex.di.limits.fragment.ContentFragment;

import dagger.internal.Preconditions;

public final class ProvideLimitsComponentFactory implements dagger.internal.Factory<ContentFragment> {
  private final ActivityModule module;

  public ProvideLimitsComponentFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ContentFragment get() {
    return provideLimitsComponent(module);
  }

  public static ProvideLimitsComponentFactory create(ActivityModule module) {
    return new ProvideLimitsComponentFactory(module);
  }

  public static ContentFragment provideLimitsComponent(ActivityModule module) {
    // A null from the module raises a NullPointerException carrying this message at injection
    // time.
    return Preconditions.checkNotNull(module.provideLimitsComponent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Provides the ViewCacheFragment held by ConfigurePinStatusResolver, the same type that
 * ConfigurePinActivitySubcomponent injects.
 */
package com.galmerex.feature.authentication.configurePin.activity;

import com.galmerex.h.c.c.configurePin.ViewCacheFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurePinDependencyFactory
    implements Factory<ViewCacheFragment> {
  private final ConfigurePinStatusResolver module;

  public ConfigurePinDependencyFactory(ConfigurePinStatusResolver module) {
    this.module = module;
  }

  public static ConfigurePinDependencyFactory create(ConfigurePinStatusResolver module) {
    return new ConfigurePinDependencyFactory(module);
  }

  /**
   * Delegates to getComponent(). Because the binding is not marked nullable, a null result is
   * rejected with a NullPointerException carrying the given message.
   */
  public static ViewCacheFragment provideComponent(ConfigurePinStatusResolver instance) {
    return Preconditions.checkNotNull(instance.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ViewCacheFragment get() {
    return provideComponent(module);
  }
}

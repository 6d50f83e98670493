/*
 * Dagger factory that produces a Boolean from InfoActivityModule.isFullScreen, applied to the
 * ActivityConfig from its provider. On each get() call the config is resolved before the module is
 * asked.
 */
package com.galmerex.feature.common.info.activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideInfoVisibleFactory implements Factory<Boolean>
{
   private final InfoActivityModule module;

   private final Provider<ActivityConfig> configProvider;

   public ProvideInfoVisibleFactory(InfoActivityModule module, Provider<ActivityConfig> configProvider)
   {
      this.module = module;
      this.configProvider = configProvider;
   }

   @Override
   public Boolean get() {
      // The result is returned as a Boolean with no null check, while the static proxy returns a
      // primitive boolean.
      return module.isFullScreen(configProvider.get());
   }

   public static ProvideInfoVisibleFactory create(InfoActivityModule module, Provider<ActivityConfig> configProvider) {
      return new ProvideInfoVisibleFactory(module, configProvider);
   }

   public static boolean proxyProvideInfoVisible(InfoActivityModule instance, ActivityConfig config) {
      return instance.isFullScreen(config);
   }
}

/*
 * Dagger factory that obtains a ContentFragment from InfoActivityModule.provideFeature, which
 * takes no arguments, so this factory needs only the module.
 */
package com.galmerex.feature.common.info.activity;

import com.galmerex.info.content.ContentFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideInfoComponentFactory implements Factory<ContentFragment>
{
   private final InfoActivityModule module;

   public ProvideInfoComponentFactory(InfoActivityModule module) {
      this.module = module;
   }

   @Override
   public ContentFragment get() {
      // A null from provideFeature fails here with a NullPointerException instead of reaching the
      // injection site.
      return Preconditions.checkNotNull(
          module.provideFeature(), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static ProvideInfoComponentFactory create(InfoActivityModule module) {
      return new ProvideInfoComponentFactory(module);
   }

   /**
    * Same provision and null check, callable directly with a module instance.
    */
   public static ContentFragment proxyProvideInfoComponent(InfoActivityModule instance) {
      return Preconditions.checkNotNull(
          instance.provideFeature(), "Cannot return null from a non-@Nullable @Provides method");
   }
}

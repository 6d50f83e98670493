/*
 * Supplies FooterDecorator for injection by calling FooterModule.provideDecorator. It needs no
 * other dependencies, so only the module is stored.
 */
package com.galmerex.di.screen;

import com.galmerex.licensefooter.view.FooterDecorator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideFirstScreenFactory implements Factory<FooterDecorator> {
  private final FooterModule module;

  public ProvideFirstScreenFactory(FooterModule module) {
    this.module = module;
  }

  public static ProvideFirstScreenFactory create(FooterModule module) {
    return new ProvideFirstScreenFactory(module);
  }

  public static FooterDecorator provideFirst(FooterModule instance) {
    // checkNotNull turns a null decorator into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDecorator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FooterDecorator get() {
    return provideFirst(module);
  }
}

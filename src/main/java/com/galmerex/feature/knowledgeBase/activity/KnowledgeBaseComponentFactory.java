/*
 * Wraps KnowledgeBaseActivityModule so that its MenuFragment binding can be requested through
 * Factory.get(), which forwards to the static provide method.
 */
package com.galmerex.feature.knowledgeBase.activity;

import com.galmerex.help.menu.MenuFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KnowledgeBaseComponentFactory implements Factory<MenuFragment> {
  private final KnowledgeBaseActivityModule module;

  public KnowledgeBaseComponentFactory(KnowledgeBaseActivityModule module) {
    this.module = module;
  }

  public static KnowledgeBaseComponentFactory create(KnowledgeBaseActivityModule module) {
    return new KnowledgeBaseComponentFactory(module);
  }

  public static MenuFragment provideKnowledgeBaseComponent(KnowledgeBaseActivityModule module) {
    // If the module returns null, the call fails here with the given message and the null never
    // reaches injected code, because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(module.provideKnowledgeBaseComponent(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MenuFragment get() {
    return provideKnowledgeBaseComponent(module);
  }
}

/*
 * Supplies the BaseDialogFragment built by
 * TutorialSelectionActivityModule.provideFragmentComponent, calling the module again on each get.
 */
package com.galmerex.feature.tutorialSelection.activity;

import com.galmerex.fragments.BaseDialogFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TutorialSelectionActivityModuleProvideFragmentFactory implements Factory<BaseDialogFragment> {
  private final TutorialSelectionActivityModule module;

  public TutorialSelectionActivityModuleProvideFragmentFactory(TutorialSelectionActivityModule module) {
    this.module = module;
  }

  public static TutorialSelectionActivityModuleProvideFragmentFactory create(
      TutorialSelectionActivityModule module) {
    return new TutorialSelectionActivityModuleProvideFragmentFactory(module);
  }

  /**
   * If the module returns null, checkNotNull turns it into a NullPointerException carrying this
   * message. Otherwise the module's fragment is returned unchanged, so whether instances are
   * shared is up to the module.
   */
  public static BaseDialogFragment provideFragment(TutorialSelectionActivityModule module) {
    BaseDialogFragment provideFragment = module.provideFragmentComponent();
    return Preconditions.checkNotNull(provideFragment, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BaseDialogFragment get() {
    return provideFragment(module);
  }


}

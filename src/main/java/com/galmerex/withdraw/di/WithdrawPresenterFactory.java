/*
 * Builds a WithdrawFragmentDelegate from a ScreenViewCreator and a WithdrawContentComposite. Each
 * get() reads both Providers and constructs a new delegate, with no module method or null check in
 * between.
 */
package com.galmerex.withdraw.di;

import com.galmerex.screen.fragment.ScreenViewCreator;
import com.galmerex.feature.paymentOperation.withdraw.fragment.content.viewController.WithdrawContentComposite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawPresenterFactory implements Factory<WithdrawFragmentDelegate> {
  private final Provider<ScreenViewCreator> screenViewCreator;

  private final Provider<WithdrawContentComposite> contentComposite;

  public WithdrawPresenterFactory(Provider<ScreenViewCreator> screenViewCreator,
      Provider<WithdrawContentComposite> contentComposite) {
    this.screenViewCreator = screenViewCreator;
    this.contentComposite = contentComposite;
  }

  @Override
  public WithdrawFragmentDelegate get() {
    // The screen creator is resolved before the content composite, by left-to-right argument
    // evaluation.
    return new WithdrawFragmentDelegate(screenViewCreator.get(), contentComposite.get());
  }

  public static WithdrawPresenterFactory create(Provider<ScreenViewCreator> screenViewCreator,
      Provider<WithdrawContentComposite> contentComposite) {
    return new WithdrawPresenterFactory(screenViewCreator, contentComposite);
  }
}

/*
 * Builds a MySharesFragmentDelegate from a ScreenViewCreator, StartPlayingComponents and a
 * FooterPresenter, each taken from its provider when get() runs. The constructor and create only
 * store the providers, so every get() resolves all three again and passes them by position to the
 * delegate's constructor.
 */
package com.galmerex.di.shares;

import com.galmerex.screen.fragment.ScreenViewCreator;
import com.galmerex.licensefooter.view.FooterPresenter;
import com.galmerex.orders.di.factory.StartPlayingComponents;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharesPresenterFactory implements Factory<MySharesFragmentDelegate> {
  private final Provider<ScreenViewCreator> screenViewCreator;

  private final Provider<StartPlayingComponents> startPlayingComponents;

  private final Provider<FooterPresenter> footerPresenter;

  public SharesPresenterFactory(
      Provider<ScreenViewCreator> screenViewCreator,
      Provider<StartPlayingComponents> startPlayingComponents,
      Provider<FooterPresenter> footerPresenter) {
    this.screenViewCreator = screenViewCreator;
    this.startPlayingComponents = startPlayingComponents;
    this.footerPresenter = footerPresenter;
  }

  public static SharesPresenterFactory create(
      Provider<ScreenViewCreator> screenViewCreator,
      Provider<StartPlayingComponents> startPlayingComponents,
      Provider<FooterPresenter> footerPresenter) {
    return new SharesPresenterFactory(screenViewCreator, startPlayingComponents, footerPresenter);
  }

  @Override
  public MySharesFragmentDelegate get() {
    // The delegate receives the view creator first, the start-playing components second and the
    // footer presenter last, matching its constructor's order.
    return new MySharesFragmentDelegate(
        screenViewCreator.get(), startPlayingComponents.get(), footerPresenter.get());
  }
}

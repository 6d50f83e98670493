/*
 * Builds a ThreeDomainViewDelegate from a ScreenViewCreator and the ThreeDsComponents bundle that
 * ThreeDSecureHostFactory assembles. Each get() reads both Providers and constructs a new
 * delegate, so asking for one also builds a fresh decorator, reactor and router unless the
 * ThreeDsComponents Provider reuses them.
 */
package com.galmerex.threedsecure.di;

import com.galmerex.screen.fragment.ScreenViewCreator;
import com.galmerex.threedomain.webview.ui.ThreeDsComponents;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThreeDSecurePresenterFactory implements Factory<ThreeDomainViewDelegate> {
  private final Provider<ScreenViewCreator> screenViewCreator;

  private final Provider<ThreeDsComponents> threeDsComponents;

  public ThreeDSecurePresenterFactory(Provider<ScreenViewCreator> screenViewCreator,
      Provider<ThreeDsComponents> threeDsComponents) {
    this.screenViewCreator = screenViewCreator;
    this.threeDsComponents = threeDsComponents;
  }

  @Override
  public ThreeDomainViewDelegate get() {
    // The screen creator is resolved before the components.
    return new ThreeDomainViewDelegate(screenViewCreator.get(), threeDsComponents.get());
  }

  public static ThreeDSecurePresenterFactory create(
      Provider<ScreenViewCreator> screenViewCreator,
      Provider<ThreeDsComponents> threeDsComponents) {
    return new ThreeDSecurePresenterFactory(screenViewCreator, threeDsComponents);
  }
}

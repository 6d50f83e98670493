package com.galmerex.sharedetails.layout;

import com.galmerex.screen.fragment.ScreenViewCreator;
import com.galmerex.sharedetails.presenter.TeamComposite;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ShareDetailsViewController on every get() call. It pairs the screen view creator with
 * the TeamComposite that groups the decorator, reactor and router.
 */
public final class ShareDetailsPresenterFactory implements Factory<ShareDetailsViewController> {
  private final Provider<ScreenViewCreator> repositoryProvider;

  private final Provider<TeamComposite> viewModelProvider;

  public ShareDetailsPresenterFactory(Provider<ScreenViewCreator> repositoryProvider,
      Provider<TeamComposite> viewModelProvider) {
    this.repositoryProvider = repositoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ShareDetailsViewController get() {
    // Arguments go in constructor order: the ScreenViewCreator, then the TeamComposite.
    return new ShareDetailsViewController(repositoryProvider.get(), viewModelProvider.get());
  }

  public static ShareDetailsPresenterFactory create(
      Provider<ScreenViewCreator> repositoryProvider,
      Provider<TeamComposite> viewModelProvider) {
    return new ShareDetailsPresenterFactory(repositoryProvider, viewModelProvider);
  }
}

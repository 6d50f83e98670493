/*
 * Builds a FragmentContentHost from a screen view creator and the tutorial presenters. The
 * constructor only stores the two providers. Nothing is resolved until get runs, and each get call
 * constructs a new host from whatever instances the providers return at that moment.
 */
package com.galmerex.fragments;

import com.galmerex.screen.fragment.ScreenViewCreator;
import com.galmerex.di.activity.presenter.TutorialsPresenters;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorialViewModelFactory implements Factory<FragmentContentHost> {
  private final Provider<ScreenViewCreator> contextProvider;

  private final Provider<TutorialsPresenters> presenterProvider;

  public TutorialViewModelFactory(Provider<ScreenViewCreator> contextProvider,
      Provider<TutorialsPresenters> presenterProvider) {
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
  }

  public static TutorialViewModelFactory create(Provider<ScreenViewCreator> contextProvider,
      Provider<TutorialsPresenters> presenterProvider) {
    return new TutorialViewModelFactory(contextProvider, presenterProvider);
  }

  @Override
  public FragmentContentHost get() {
    // The creator is resolved before the presenters because Java evaluates arguments left to
    // right. If the first provider throws, the second is never asked.
    return new FragmentContentHost(contextProvider.get(), presenterProvider.get());
  }
}

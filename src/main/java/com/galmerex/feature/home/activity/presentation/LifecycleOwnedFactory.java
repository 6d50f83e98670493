package com.galmerex.feature.home.activity.presentation;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.feature.home.activity.viewmodel2.HomeViewModel.HomeState;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new NavDrawerDecorator on every get(), resolving the owner provider first and then the
 * HomeState provider, so each call yields a fresh instance.
 */
public final class LifecycleOwnedFactory implements Factory<NavDrawerDecorator> {
  private final Provider<LifecycleOwner> owner;

  private final Provider<HomeState> presenter;

  public LifecycleOwnedFactory(Provider<LifecycleOwner> owner,
      Provider<HomeState> presenter) {
    this.owner = owner;
    this.presenter = presenter;
  }

  public static LifecycleOwnedFactory create(Provider<LifecycleOwner> owner,
      Provider<HomeState> presenter) {
    return new LifecycleOwnedFactory(owner, presenter);
  }

  @Override
  public NavDrawerDecorator get() {
    // Arguments are passed in constructor order; swapping the providers would not compile because
    // their types differ.
    return new NavDrawerDecorator(owner.get(), presenter.get());
  }
}

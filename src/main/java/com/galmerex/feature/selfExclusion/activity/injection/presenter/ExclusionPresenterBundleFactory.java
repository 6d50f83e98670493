/*
 * Groups an ExclusionLifecyclePresenter and an ExclusionDialogPresenter into one
 * ExclusionPresenterBundle. The two presenter types are the ones built by
 * ExclusionLifecyclePresenterFactory and ExclusionDialogPresenterFactory. Each get() resolves both
 * providers and wraps the results in a new bundle.
 */
package com.galmerex.feature.selfExclusion.activity.injection.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ExclusionPresenterBundleFactory implements Factory<ExclusionPresenterBundle> {
  private final Provider<ExclusionLifecyclePresenter> lifecyclePresenterProvider;

  private final Provider<ExclusionDialogPresenter> dialogPresenterProvider;

  public ExclusionPresenterBundleFactory(
      Provider<ExclusionLifecyclePresenter> lifecyclePresenterProvider,
      Provider<ExclusionDialogPresenter> dialogPresenterProvider) {
    this.lifecyclePresenterProvider = lifecyclePresenterProvider;
    this.dialogPresenterProvider = dialogPresenterProvider;
  }

  @Override
  public ExclusionPresenterBundle get() {
    // Java evaluates arguments left to right, so the lifecycle presenter is resolved before the
    // dialog presenter, matching the bundle constructor's order.
    return new ExclusionPresenterBundle(lifecyclePresenterProvider.get(), dialogPresenterProvider.get());
  }

  public static ExclusionPresenterBundleFactory create(
      Provider<ExclusionLifecyclePresenter> lifecyclePresenterProvider,
      Provider<ExclusionDialogPresenter> dialogPresenterProvider) {
    return new ExclusionPresenterBundleFactory(lifecyclePresenterProvider, dialogPresenterProvider);
  }
}

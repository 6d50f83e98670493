/*
 * Builds an ExclusionDialogPresenter from a LifecycleOwner, the AppCompatActivity and
 * SelfExclusionSignals. SelfExclusionSignals is the type ProvideExclusionNavigatorFactory derives
 * from the activity view model through the module. The factory keeps only its three providers, so
 * every get() yields a new presenter.
 */
package com.galmerex.feature.selfExclusion.activity.injection.presenter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.feature.selfExclusion.activity.injection.SelfExclusionViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ExclusionDialogPresenterFactory implements Factory<ExclusionDialogPresenter> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<AppCompatActivity> activityProvider;

  /**
   * Yields SelfExclusionSignals, the presenter's third constructor argument.
   */
  private final Provider<SelfExclusionViewModel.SelfExclusionSignals> navigatorProvider;

  public ExclusionDialogPresenterFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<SelfExclusionViewModel.SelfExclusionSignals> navigatorProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.activityProvider = activityProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ExclusionDialogPresenter get() {
    // The arguments are resolved and passed in the order lifecycle owner, activity, signals, which
    // the presenter constructor requires.
    return new ExclusionDialogPresenter(lifecycleOwnerProvider.get(), activityProvider.get(), navigatorProvider.get());
  }

  /**
   * Static counterpart of the constructor; the providers are only stored until get() runs.
   */
  public static ExclusionDialogPresenterFactory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<AppCompatActivity> activityProvider,
      Provider<SelfExclusionViewModel.SelfExclusionSignals> navigatorProvider) {
    return new ExclusionDialogPresenterFactory(lifecycleOwnerProvider, activityProvider, navigatorProvider);
  }
}

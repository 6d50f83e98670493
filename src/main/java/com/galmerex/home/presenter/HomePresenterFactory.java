/*
 * Builds a TutorialController from four providers: a Listener of NavigateUpListener, the
 * AppCompatActivity, a TutorialViewModel.TutorialState and an AnalyticsTracker. The constructor
 * and create() only store the providers. Each get() resolves all four and passes them straight to
 * the controller constructor, with no module method or null check in between.
 */
package com.galmerex.home.presenter;

import androidx.appcompat.app.AppCompatActivity;

import com.galmerex.analytics.event.AnalyticsTracker;
import com.galmerex.feature.tutorial.TutorialViewModel;
import com.galmerex.callback.Listener;
import com.galmerex.ui.dispatch.NavigateUpListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenterFactory implements Factory<TutorialController> {
  private final Provider<Listener<NavigateUpListener>> navigateUpListener;

  private final Provider<AppCompatActivity> activity;

  private final Provider<TutorialViewModel.TutorialState> tutorialState;

  private final Provider<AnalyticsTracker> analytics;

  public HomePresenterFactory(Provider<Listener<NavigateUpListener>> navigateUpListener,
      Provider<AppCompatActivity> activity, Provider<TutorialViewModel.TutorialState> tutorialState,
      Provider<AnalyticsTracker> analytics) {
    this.navigateUpListener = navigateUpListener;
    this.activity = activity;
    this.tutorialState = tutorialState;
    this.analytics = analytics;
  }

  @Override
  public TutorialController get() {
    // The providers are resolved left to right on every call, and a new controller is returned
    // each time. Reordering these arguments must keep them aligned with the TutorialController
    // constructor, because the four parameter types differ and a mismatch will not compile.
    return new TutorialController(navigateUpListener.get(), activity.get(), tutorialState.get(), analytics.get());
  }

  public static HomePresenterFactory create(Provider<Listener<NavigateUpListener>> navigateUpListener,
      Provider<AppCompatActivity> activity, Provider<TutorialViewModel.TutorialState> tutorialState,
      Provider<AnalyticsTracker> analytics) {
    return new HomePresenterFactory(navigateUpListener, activity, tutorialState, analytics);
  }
}

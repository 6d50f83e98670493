/*
 * Builds a WebViewReactor from a ThreeDomainViewModel.Actions and the host AppCompatActivity. Each
 * get() reads both Providers and calls the constructor, so a new reactor is returned every time.
 */
package com.galmerex.threedomain.webview.ui;

import androidx.appcompat.app.AppCompatActivity;

import com.galmerex.threedomain.webview.model.ThreeDomainViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThreeDSecureActivityFactory implements Factory<WebViewReactor> {
  private final Provider<ThreeDomainViewModel.Actions> actions;

  private final Provider<AppCompatActivity> activity;

  public ThreeDSecureActivityFactory(Provider<ThreeDomainViewModel.Actions> actions,
      Provider<AppCompatActivity> activity) {
    this.actions = actions;
    this.activity = activity;
  }

  @Override
  public WebViewReactor get() {
    // Actions is resolved before the activity, following left-to-right argument evaluation.
    return new WebViewReactor(actions.get(), activity.get());
  }

  public static ThreeDSecureActivityFactory create(Provider<ThreeDomainViewModel.Actions> actions,
      Provider<AppCompatActivity> activity) {
    return new ThreeDSecureActivityFactory(actions, activity);
  }
}

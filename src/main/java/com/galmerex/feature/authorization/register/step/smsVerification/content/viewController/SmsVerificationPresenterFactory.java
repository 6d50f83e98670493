/*
 * Builds an SmsVerificationRouter from four providers: a lifecycle owner, the view model's Events,
 * a Fragment and an AppCompatActivity. Construction and create only store the providers, so
 * nothing is resolved before get().
 */
package com.galmerex.feature.authorization.register.step.smsVerification.content.viewController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.feature.authorization.register.step.smsVerification.content.viewController.repository.SmsVerificationViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmsVerificationPresenterFactory implements Factory<SmsVerificationRouter> {
  private final Provider<LifecycleOwner> lifecycleOwner;

  /**
   * Supplies the Events side of the view model, which the router receives as its second
   * constructor argument.
   */
  private final Provider<SmsVerificationViewModel.Events> presenterDependency;

  private final Provider<Fragment> fragment;

  private final Provider<AppCompatActivity> activity;

  public SmsVerificationPresenterFactory(
      Provider<LifecycleOwner> lifecycleOwner,
      Provider<SmsVerificationViewModel.Events> presenterDependency,
      Provider<Fragment> fragment,
      Provider<AppCompatActivity> activity) {
    this.lifecycleOwner = lifecycleOwner;
    this.presenterDependency = presenterDependency;
    this.fragment = fragment;
    this.activity = activity;
  }

  public static SmsVerificationPresenterFactory create(
      Provider<LifecycleOwner> lifecycleOwner,
      Provider<SmsVerificationViewModel.Events> presenterDependency,
      Provider<Fragment> fragment,
      Provider<AppCompatActivity> activity) {
    return new SmsVerificationPresenterFactory(
        lifecycleOwner, presenterDependency, fragment, activity
    );
  }

  @Override
  public SmsVerificationRouter get() {
    // Resolves the providers in the order lifecycle owner, Events, fragment, activity and returns
    // a new router on every call; whether the fragment and activity are shared between routers
    // depends on what their providers hand back.
    return new SmsVerificationRouter(
      lifecycleOwner.get(), presenterDependency.get(), fragment.get(), activity.get()
    );
  }
}

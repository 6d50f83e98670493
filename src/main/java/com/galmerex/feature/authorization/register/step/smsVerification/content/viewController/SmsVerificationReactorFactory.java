/*
 * Builds an SmsVerificationContentReactor from a lifecycle owner, the view model's Inputs and an
 * AppCompatActivity. The factory holds only providers, create is a static shortcut for the
 * constructor, and each get() produces a new reactor.
 */
package com.galmerex.feature.authorization.register.step.smsVerification.content.viewController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.feature.authorization.register.step.smsVerification.content.viewController.repository.SmsVerificationViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmsVerificationReactorFactory implements Factory<SmsVerificationContentReactor> {
  private final Provider<LifecycleOwner> lifecycleOwner;

  /**
   * Supplies the Inputs side of the view model; the reactor gets Inputs, while the decorator and
   * router get Outputs and Events from their own factories in this package.
   */
  private final Provider<SmsVerificationViewModel.Inputs> reactorDependency;

  private final Provider<AppCompatActivity> activity;

  public SmsVerificationReactorFactory(
      Provider<LifecycleOwner> lifecycleOwner,
      Provider<SmsVerificationViewModel.Inputs> reactorDependency,
      Provider<AppCompatActivity> activity) {
    this.lifecycleOwner = lifecycleOwner;
    this.reactorDependency = reactorDependency;
    this.activity = activity;
  }

  public static SmsVerificationReactorFactory create(
      Provider<LifecycleOwner> lifecycleOwner,
      Provider<SmsVerificationViewModel.Inputs> reactorDependency,
      Provider<AppCompatActivity> activity) {
    return new SmsVerificationReactorFactory(
      lifecycleOwner, reactorDependency, activity
    );
  }

  @Override
  public SmsVerificationContentReactor get() {
    // Provider values are fetched in argument order each time this runs.
    return new SmsVerificationContentReactor(
      lifecycleOwner.get(), reactorDependency.get(), activity.get()
    );
  }
}

/*
 * Builds an SmsVerificationContentDecorator from three injected providers: a lifecycle owner, a
 * Context and the view model's Outputs. The constructor and the static create method only store
 * the providers, so none of them is asked for a value until get() runs.
 */
package com.galmerex.feature.authorization.register.step.smsVerification.content.viewController;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.feature.authorization.register.step.smsVerification.content.viewController.repository.SmsVerificationViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmsVerificationContentFactory implements Factory<SmsVerificationContentDecorator> {
  private final Provider<LifecycleOwner> lifecycleOwner;

  private final Provider<Context> context;

  private final Provider<SmsVerificationViewModel.Outputs> dependency;

  public SmsVerificationContentFactory(
      Provider<LifecycleOwner> lifecycleOwner,
      Provider<Context> context,
      Provider<SmsVerificationViewModel.Outputs> dependency) {
    this.lifecycleOwner = lifecycleOwner;
    this.context = context;
    this.dependency = dependency;
  }

  public static SmsVerificationContentFactory create(
      Provider<LifecycleOwner> lifecycleOwner,
      Provider<Context> context,
      Provider<SmsVerificationViewModel.Outputs> dependency) {
    return new SmsVerificationContentFactory(
      lifecycleOwner, context, dependency);
  }

  @Override
  public SmsVerificationContentDecorator get() {
    // Each call asks every provider again, left to right, and wraps the results in a new
    // decorator, so no decorator is cached by this factory.
    return new SmsVerificationContentDecorator(
      lifecycleOwner.get(), context.get(), dependency.get()
    );
  }
}

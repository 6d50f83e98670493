/*
 * Assembles an SmsVerificationContentGroup from the decorator, reactor and router built by the
 * other factories in this package. It receives them as providers, so if those providers are the
 * factories themselves, each get() yields a group with its own fresh decorator, reactor and
 * router.
 */
package com.galmerex.feature.authorization.register.step.smsVerification.content.viewController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmsVerificationViewFactory implements Factory<SmsVerificationContentGroup> {
  private final Provider<SmsVerificationContentDecorator> content;

  private final Provider<SmsVerificationContentReactor> reactor;

  private final Provider<SmsVerificationRouter> presenter;

  public SmsVerificationViewFactory(
      Provider<SmsVerificationContentDecorator> content,
      Provider<SmsVerificationContentReactor> reactor,
      Provider<SmsVerificationRouter> presenter) {
    this.content = content;
    this.reactor = reactor;
    this.presenter = presenter;
  }

  public static SmsVerificationViewFactory create(
      Provider<SmsVerificationContentDecorator> content,
      Provider<SmsVerificationContentReactor> reactor,
      Provider<SmsVerificationRouter> presenter) {
    return new SmsVerificationViewFactory(content, reactor, presenter);
  }

  @Override
  public SmsVerificationContentGroup get() {
    // The three parts are resolved in the order content, reactor, router, and each resolution may
    // in turn resolve its own lifecycle owner, activity and view model providers.
    return new SmsVerificationContentGroup(
      content.get(), reactor.get(), presenter.get()
    );
  }
}

/*
 * Creates a ContentViewController from a ScreenViewCreator and a WithdrawNewCompositeReactor, each
 * pulled from its own provider whenever get is called; create and the constructor only store the
 * providers.
 */
package com.galmerex.withdraw.content.fragment;

import com.galmerex.feature.paymentOperation.withdrawNew.base.fragment.content.viewController.WithdrawNewCompositeReactor;
import com.galmerex.screen.fragment.ScreenViewCreator;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WithdrawNewPresenterFactory implements Factory<ContentViewController> {
	/**
	 * Despite its name, this provider yields the ScreenViewCreator passed as the controller's
	 * first argument.
	 */
	private final Provider<ScreenViewCreator> stateProvider;
	private final Provider<WithdrawNewCompositeReactor> controllerProvider;

	public WithdrawNewPresenterFactory(Provider<ScreenViewCreator> stateProvider,
	                                   Provider<WithdrawNewCompositeReactor> controllerProvider) {
		this.stateProvider = stateProvider;
		this.controllerProvider = controllerProvider;
	}

	public static WithdrawNewPresenterFactory create(Provider<ScreenViewCreator> stateProvider,
	                                                 Provider<WithdrawNewCompositeReactor> controllerProvider) {
		return new WithdrawNewPresenterFactory(stateProvider, controllerProvider);
	}

	@Override
	public ContentViewController get() {
		// The ScreenViewCreator is passed first and the reactor second; each call resolves both
		// providers again and returns a new controller.
		return new ContentViewController(stateProvider.get(), controllerProvider.get());
	}
}

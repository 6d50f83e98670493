/*
 * Builds a new BalanceDecoratorList around a BalanceBinder taken from the injected provider, as a
 * Dagger Factory.
 */
package com.galmerex.balance.view;


import dagger.internal.Factory;
import javax.inject.Provider;

public final class BalanceRepositoryFactory implements Factory<BalanceDecoratorList> {
	private final Provider<BalanceBinder> binderProvider;

	public BalanceRepositoryFactory(Provider<BalanceBinder> binderProvider) {
		this.binderProvider = binderProvider;
	}

	public static BalanceRepositoryFactory create(Provider<BalanceBinder> binderProvider) {
		return new BalanceRepositoryFactory(binderProvider);
	}

	@Override
	public BalanceDecoratorList get() {
		// Each get constructs a fresh list and asks binderProvider for a binder again.
		return new BalanceDecoratorList(binderProvider.get());
	}
}

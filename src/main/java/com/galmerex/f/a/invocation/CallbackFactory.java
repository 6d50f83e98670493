/*
 * Builds an InvocationDispatcher for Dagger's Factory contract from two injected providers: one
 * supplies a set of AddressModel listeners and the other a set of InvocationCallback handlers. The
 * instance stores only the two providers. Each get() call asks both providers for their sets and
 * passes them to the dispatcher's constructor. The static create method and the constructor give
 * the same result.
 */
package com.galmerex.f.a.invocation;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CallbackFactory implements Factory<InvocationDispatcher> {
	private final Provider<Set<AddressModel>> listenersProvider;
	private final Provider<Set<InvocationCallback>> handlersProvider;

	public CallbackFactory(Provider<Set<AddressModel>> listenersProvider, Provider<Set<InvocationCallback>> handlersProvider) {
		this.listenersProvider = listenersProvider;
		this.handlersProvider = handlersProvider;
	}

	public static CallbackFactory create(Provider<Set<AddressModel>> listenersProvider, Provider<Set<InvocationCallback>> handlersProvider) {
		return new CallbackFactory(listenersProvider, handlersProvider);
	}

	@Override
	public InvocationDispatcher get() {
		InvocationDispatcher dispatcher = new InvocationDispatcher(listenersProvider.get(), handlersProvider.get());
		return dispatcher;
	}
}

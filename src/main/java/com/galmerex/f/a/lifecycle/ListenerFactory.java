/*
 * Builds a LifecycleDispatcher for Dagger's Factory contract from two injected providers: a set of
 * DepositRouter listeners and a set of LifecycleCallback handlers. The instance stores only the
 * two providers. Each get() call reads both providers and passes the listener set and then the
 * handler set to the dispatcher's constructor.
 */
package com.galmerex.f.a.lifecycle;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ListenerFactory implements Factory<LifecycleDispatcher> {
	private final Provider<Set<DepositRouter>> listenersProvider;
	private final Provider<Set<LifecycleCallback>> handlersProvider;

	public ListenerFactory(Provider<Set<DepositRouter>> listenersProvider, Provider<Set<LifecycleCallback>> handlersProvider) {
		this.listenersProvider = listenersProvider;
		this.handlersProvider = handlersProvider;
	}

	public static ListenerFactory create(Provider<Set<DepositRouter>> listenersProvider, Provider<Set<LifecycleCallback>> handlersProvider) {
		return new ListenerFactory(listenersProvider, handlersProvider);
	}

	@Override
	public LifecycleDispatcher get() {
		LifecycleDispatcher dispatcher = new LifecycleDispatcher(listenersProvider.get(), handlersProvider.get());
		return dispatcher;
	}
}

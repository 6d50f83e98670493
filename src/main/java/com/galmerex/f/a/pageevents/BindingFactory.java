/*
 * Builds a PageEventDispatcher for Dagger's Factory contract from two injected providers: a set of
 * PageEmitter listeners and a set of PageHandler handlers. The instance stores only the providers.
 * Each get() call reads both and passes the listener set and then the handler set to the
 * dispatcher.
 */
package com.galmerex.f.a.pageevents;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BindingFactory implements Factory<PageEventDispatcher> {
	private final Provider<Set<PageEmitter>> listenersProvider;
	private final Provider<Set<PageHandler>> handlersProvider;

	public BindingFactory(Provider<Set<PageEmitter>> listenersProvider, Provider<Set<PageHandler>> handlersProvider) {
		this.listenersProvider = listenersProvider;
		this.handlersProvider = handlersProvider;
	}

	public static BindingFactory create(Provider<Set<PageEmitter>> listenersProvider, Provider<Set<PageHandler>> handlersProvider) {
		return new BindingFactory(listenersProvider, handlersProvider);
	}

	@Override
	public PageEventDispatcher get() {
		PageEventDispatcher dispatcher = new PageEventDispatcher(listenersProvider.get(), handlersProvider.get());
		return dispatcher;
	}
}

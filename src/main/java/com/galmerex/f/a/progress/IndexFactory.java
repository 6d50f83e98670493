/*
 * Builds a ProgressDispatcher for Dagger's Factory contract from two injected providers: a set of
 * ProgressEmitter listeners and a set of ProgressHandler handlers. The instance stores only the
 * two providers. Each get() call reads both and passes the listener set and then the handler set
 * to the dispatcher's constructor.
 */
package com.galmerex.f.a.progress;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class IndexFactory implements Factory<ProgressDispatcher> {
	private final Provider<Set<ProgressEmitter>> listenersProvider;
	private final Provider<Set<ProgressHandler>> handlersProvider;

	public IndexFactory(Provider<Set<ProgressEmitter>> listenersProvider, Provider<Set<ProgressHandler>> handlersProvider) {
		this.listenersProvider = listenersProvider;
		this.handlersProvider = handlersProvider;
	}

	public static IndexFactory create(Provider<Set<ProgressEmitter>> listenersProvider, Provider<Set<ProgressHandler>> handlersProvider) {
		return new IndexFactory(listenersProvider, handlersProvider);
	}

	@Override
	public ProgressDispatcher get() {
		ProgressDispatcher dispatcher = new ProgressDispatcher(listenersProvider.get(), handlersProvider.get());
		return dispatcher;
	}
}

/*
 * Builds a MessageDispatcher for Dagger's Factory contract from two injected providers: a set of
 * ActionDetails listeners and a set of MessageHandler handlers. The instance stores only the
 * providers. Each get() call reads both providers and passes the listener set and then the handler
 * set to the dispatcher.
 */
package com.galmerex.f.a.message;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TargetFactory implements Factory<MessageDispatcher> {
	private final Provider<Set<ActionDetails>> listenersProvider;
	private final Provider<Set<MessageHandler>> handlersProvider;

	public TargetFactory(Provider<Set<ActionDetails>> listenersProvider, Provider<Set<MessageHandler>> handlersProvider) {
		this.listenersProvider = listenersProvider;
		this.handlersProvider = handlersProvider;
	}

	public static TargetFactory create(Provider<Set<ActionDetails>> listenersProvider, Provider<Set<MessageHandler>> handlersProvider) {
		return new TargetFactory(listenersProvider, handlersProvider);
	}

	@Override
	public MessageDispatcher get() {
		MessageDispatcher dispatcher = new MessageDispatcher(listenersProvider.get(), handlersProvider.get());
		return dispatcher;
	}
}

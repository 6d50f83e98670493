/*
 * Both constructor arguments come from providers that are queried only inside get(), the view
 * creator first and then the filter coordinator. Whether two delegates share those objects
 * therefore depends on how the providers are scoped. create only wraps the constructor and takes
 * no module.
 */
package com.galmerex.di.pending;

import com.galmerex.screen.fragment.ScreenViewCreator;
import com.galmerex.di.viewmodel.FilterCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This factory creates a new TransactionsListDelegate on every get(), passing a screen view creator and a
 * filter coordinator.
 */
public final class PendingPresenterFactory implements Factory<TransactionsListDelegate> {
	private final Provider<ScreenViewCreator> viewCreatorProvider;

	private final Provider<FilterCoordinator> filterCoordinatorProvider;

	public PendingPresenterFactory(Provider<ScreenViewCreator> viewCreatorProvider,
			Provider<FilterCoordinator> filterCoordinatorProvider) {
		this.viewCreatorProvider = viewCreatorProvider;
		this.filterCoordinatorProvider = filterCoordinatorProvider;
	}

	@Override
	public TransactionsListDelegate get() {
		// The object comes straight from a constructor, so no null check is made.
		return new TransactionsListDelegate(viewCreatorProvider.get(), filterCoordinatorProvider.get());
	}

	public static PendingPresenterFactory create(Provider<ScreenViewCreator> viewCreatorProvider,
			Provider<FilterCoordinator> filterCoordinatorProvider) {
		return new PendingPresenterFactory(viewCreatorProvider, filterCoordinatorProvider);
	}
}

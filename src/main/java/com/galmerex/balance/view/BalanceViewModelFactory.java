/*
 * Constructs a BalanceBinder from a LifecycleOwner and a BalanceViewModel.BalanceSource, each
 * drawn from its own injected provider, as a Dagger Factory.
 */
package com.galmerex.balance.view;

import dagger.internal.Factory;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.balance.model.BalanceViewModel;


import javax.inject.Provider;

public final class BalanceViewModelFactory implements Factory<BalanceBinder> {
	private final Provider<LifecycleOwner> lifecycleOwnerProvider;

	private final Provider<BalanceViewModel.BalanceSource> sourceProvider;

	public BalanceViewModelFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
			Provider<BalanceViewModel.BalanceSource> sourceProvider) {
		this.lifecycleOwnerProvider = lifecycleOwnerProvider;
		this.sourceProvider = sourceProvider;
	}

	public static BalanceViewModelFactory create(Provider<LifecycleOwner> lifecycleOwnerProvider,
			Provider<BalanceViewModel.BalanceSource> sourceProvider) {
		return new BalanceViewModelFactory(lifecycleOwnerProvider, sourceProvider);
	}

	@Override
	public BalanceBinder get() {
		// Each call fetches the lifecycle owner first and then the source, and returns a newly
		// built binder. Whether the owner and source are shared between binders depends only on
		// the two providers.
		return new BalanceBinder(lifecycleOwnerProvider.get(), sourceProvider.get());
	}
}

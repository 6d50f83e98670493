/*
 * Dagger factory that builds a LayoutViewDelegate from a ScreenViewCreator and a
 * CloseAccountComposite, each pulled from its own Provider.
 */
package com.galmerex.accountclosure;

import com.galmerex.closeaccount.view.CloseAccountComposite;
import com.galmerex.screen.fragment.ScreenViewCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountClosureViewModelFactory implements Factory<LayoutViewDelegate> {
    private final Provider<ScreenViewCreator> repository;
    private final Provider<CloseAccountComposite> session;

    public AccountClosureViewModelFactory(Provider<ScreenViewCreator> repository, Provider<CloseAccountComposite> session) {
        this.repository = repository;
        this.session = session;
    }

    public static AccountClosureViewModelFactory create(Provider<ScreenViewCreator> repository, Provider<CloseAccountComposite> session) {
        return new AccountClosureViewModelFactory(repository, session);
    }

    @Override
    public LayoutViewDelegate get() {
        // Each call asks both providers again and constructs a fresh delegate, with the
        // ScreenViewCreator first and the CloseAccountComposite second; this class keeps no
        // instance.
        return new LayoutViewDelegate(repository.get(), session.get());
    }
}

/*
 * Dagger factory that builds a new ContentPresenter on every get() from a ScreenViewCreator and a
 * ContactSupportComposite. It takes both from their providers at the moment of the call and caches
 * nothing itself.
 */
package com.galmerex.profile.details.di;

import dagger.internal.Factory;
import com.galmerex.contactsupport.presentation.ContactSupportComposite;
import com.galmerex.screen.fragment.ScreenViewCreator;


import javax.inject.Provider;

public final class UserDetailsPresenterFactory implements Factory<ContentPresenter> {
    private final Provider<ScreenViewCreator> profileRepositoryProvider;
    private final Provider<ContactSupportComposite> viewControllerProvider;

    public UserDetailsPresenterFactory(Provider<ScreenViewCreator> profileRepositoryProvider, Provider<ContactSupportComposite> viewControllerProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.viewControllerProvider = viewControllerProvider;
    }

    public static UserDetailsPresenterFactory create(Provider<ScreenViewCreator> profileRepositoryProvider, Provider<ContactSupportComposite> viewControllerProvider) {
        return new UserDetailsPresenterFactory(profileRepositoryProvider, viewControllerProvider);
    }

    @Override
    public ContentPresenter get() {
        // Both providers are asked again on each call, so the presenter shares those dependencies
        // with other injection sites only if their bindings are scoped.
        return new ContentPresenter(this.profileRepositoryProvider.get(), this.viewControllerProvider.get());
    }
}

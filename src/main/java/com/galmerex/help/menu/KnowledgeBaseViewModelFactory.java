/*
 * Dagger factory that builds a MenuViewController from two injected providers. Each get() asks
 * both providers for a value and constructs a new controller. Nothing is cached here, so an
 * earlier controller is never handed out again.
 */
package com.galmerex.help.menu;

import com.galmerex.di.viewmodel.inject.MenuComposite;
import com.galmerex.screen.fragment.ScreenViewCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KnowledgeBaseViewModelFactory implements Factory<MenuViewController> {

    private final Provider<ScreenViewCreator> repository;

    private final Provider<MenuComposite> viewController;

    public KnowledgeBaseViewModelFactory(Provider<ScreenViewCreator> repository, Provider<MenuComposite> viewController) {
        this.repository = repository;
        this.viewController = viewController;
    }

    public static KnowledgeBaseViewModelFactory create(Provider<ScreenViewCreator> repository, Provider<MenuComposite> viewController) {
        return new KnowledgeBaseViewModelFactory(repository, viewController);
    }

    @Override // javax.inject.Provider
    public MenuViewController get() {
        // The ScreenViewCreator, held in the field named repository, goes first and the
        // MenuComposite goes second.
        return new MenuViewController(this.repository.get(), this.viewController.get());
    }
}

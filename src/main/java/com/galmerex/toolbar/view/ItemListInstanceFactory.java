/*
 * Creates a HomeButtonHandler from a Listener of NavigationItemSelectedListener and a
 * BackListener, each resolved from its own provider when get runs. No module method sits between
 * the providers and the constructor, and every get call yields a new handler.
 */
package com.galmerex.toolbar.view;

import com.galmerex.callback.Listener;
import com.galmerex.ui.dispatch.NavigationItemSelectedListener;
import com.galmerex.toolbar.ToolbarViewModel.BackListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemListInstanceFactory implements Factory<HomeButtonHandler> {
    private final Provider<Listener<NavigationItemSelectedListener>> listenerProvider;
    private final Provider<BackListener> itemProvider;

    public ItemListInstanceFactory(
            Provider<Listener<NavigationItemSelectedListener>> listenerProvider,
            Provider<BackListener> itemProvider
    ) {
        this.listenerProvider = listenerProvider;
        this.itemProvider = itemProvider;
    }

    public static ItemListInstanceFactory create(
            Provider<Listener<NavigationItemSelectedListener>> listenerProvider,
            Provider<BackListener> itemProvider
    ) {
        return new ItemListInstanceFactory(listenerProvider, itemProvider);
    }

    @Override
    public HomeButtonHandler get() {
        // The listener goes first and the BackListener second, as the HomeButtonHandler
        // constructor takes them. Both values are passed on without a null check.
        return new HomeButtonHandler(listenerProvider.get(), itemProvider.get());
    }
}

/*
 * Builds a ToolbarDecorator by resolving an AppCompatActivity and a TitleState from their
 * providers and passing them straight to the decorator's constructor. No module method is
 * involved, and each get call creates a new decorator.
 */
package com.galmerex.toolbar.view;

import androidx.appcompat.app.AppCompatActivity;

import com.galmerex.toolbar.ToolbarViewModel.TitleState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelInstanceFactory implements Factory<ToolbarDecorator> {
    private final Provider<AppCompatActivity> activityProvider;
    private final Provider<TitleState> itemProvider;

    public ViewModelInstanceFactory(
            Provider<AppCompatActivity> activityProvider,
            Provider<TitleState> itemProvider
    ) {
        this.activityProvider = activityProvider;
        this.itemProvider = itemProvider;
    }

    public static ViewModelInstanceFactory create(
            Provider<AppCompatActivity> activityProvider,
            Provider<TitleState> itemProvider
    ) {
        return new ViewModelInstanceFactory(activityProvider, itemProvider);
    }

    @Override
    public ToolbarDecorator get() {
        // The activity comes before the TitleState, as the constructor expects, and neither value
        // is null-checked before construction.
        return new ToolbarDecorator(activityProvider.get(), itemProvider.get());
    }
}

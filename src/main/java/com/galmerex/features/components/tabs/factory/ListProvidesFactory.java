/*
 * Supplies a TabsDecorator to a Dagger graph by taking a Context, an AppCompatActivity and a list
 * of Tab items from three providers and passing them to the module's createTabs method. The
 * constructor and create only store the module and providers. Nothing is resolved until get is
 * called, and each get call resolves all three providers again and builds a new result, with no
 * caching in this class.
 */
package com.galmerex.features.components.tabs.factory;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.galmerex.features.components.tabs.decorator.TabsDecorator;
import com.galmerex.features.components.tabs.decorator.TabsDecorator.Tab;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ListProvidesFactory implements Factory<TabsDecorator> {
    private final TabsFactory module;
    private final Provider<Context> contextProvider;
    private final Provider<AppCompatActivity> activityProvider;
    private final Provider<List<Tab>> listProvider;

    public ListProvidesFactory(
            TabsFactory module,
            Provider<Context> contextProvider,
            Provider<AppCompatActivity> activityProvider,
            Provider<List<Tab>> listProvider
    ) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.activityProvider = activityProvider;
        this.listProvider = listProvider;
    }

    public static ListProvidesFactory create(
            TabsFactory module,
            Provider<Context> contextProvider,
            Provider<AppCompatActivity> activityProvider,
            Provider<List<Tab>> listProvider
    ) {
        return new ListProvidesFactory(module, contextProvider, activityProvider, listProvider);
    }

    /**
     * Used by get, and usable by callers that already hold the arguments. A null from createTabs
     * becomes a NullPointerException carrying the message, so a caller never receives null.
     */
    public static TabsDecorator provide(TabsFactory instance, Context context, AppCompatActivity activity, List<Tab> items) {
        return Preconditions.checkNotNull(instance.createTabs(context, activity, items), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TabsDecorator get() {
        // Arguments are resolved left to right (context, activity, list), which matches the
        // parameter order of provide.
        return provide(module, contextProvider.get(), activityProvider.get(), listProvider.get());
    }
}

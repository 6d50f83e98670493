/*
 * Produces a CompetitionActivityLifecycle from seven providers: a view provider, toolbar
 * components, toolbar content routers, tab and view decorator lists, and title and range
 * dispatchers. The constructor and create only keep the providers. get() reads every one of them
 * and hands the values to the lifecycle constructor in a fixed order. Nothing is cached, so each
 * get() yields a new lifecycle object.
 */
package com.galmerex.feature.competition.activity;

import com.galmerex.ui.ViewProvider;
import com.galmerex.feature.competition.activity.tabs.pager.TabDecoratorList;
import com.galmerex.feature.competition.activity.decorator.ViewDecoratorList;
import com.galmerex.f.a.range.RangeDispatcher;
import com.galmerex.f.a.title.TitleDispatcher;
import com.galmerex.feature.toolbarcontent.routing.ToolbarContentRouterList;
import com.galmerex.toolbar.view.ToolbarComponents;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for {@link CompetitionActivityLifecycle}.
 */
public final class CompetitionActivityFactory implements Factory<CompetitionActivityLifecycle> {

    /**
     * Go by each Provider's type parameter to see what it supplies. Each field lines up by
     * position with one argument of CompetitionActivityLifecycle, from ViewProvider first to
     * RangeDispatcher last.
     */
    private final Provider<ViewProvider> applicationProvider;
    private final Provider<ToolbarComponents> settingsProvider;
    private final Provider<ToolbarContentRouterList> databaseProvider;
    private final Provider<TabDecoratorList> repositoryProvider;
    private final Provider<ViewDecoratorList> interactorProvider;
    private final Provider<TitleDispatcher> trackerProvider;
    private final Provider<RangeDispatcher> clientProvider;

    public CompetitionActivityFactory(
            Provider<ViewProvider> applicationProvider,
            Provider<ToolbarComponents> settingsProvider,
            Provider<ToolbarContentRouterList> databaseProvider,
            Provider<TabDecoratorList> repositoryProvider,
            Provider<ViewDecoratorList> interactorProvider,
            Provider<TitleDispatcher> trackerProvider,
            Provider<RangeDispatcher> clientProvider) {
        this.applicationProvider = applicationProvider;
        this.settingsProvider = settingsProvider;
        this.databaseProvider = databaseProvider;
        this.repositoryProvider = repositoryProvider;
        this.interactorProvider = interactorProvider;
        this.trackerProvider = trackerProvider;
        this.clientProvider = clientProvider;
    }

    /**
     * Static counterpart of the constructor, with the same seven arguments in the same order.
     */
    public static CompetitionActivityFactory create(
            Provider<ViewProvider> applicationProvider,
            Provider<ToolbarComponents> settingsProvider,
            Provider<ToolbarContentRouterList> databaseProvider,
            Provider<TabDecoratorList> repositoryProvider,
            Provider<ViewDecoratorList> interactorProvider,
            Provider<TitleDispatcher> trackerProvider,
            Provider<RangeDispatcher> clientProvider) {
        return new CompetitionActivityFactory(applicationProvider, settingsProvider, databaseProvider, repositoryProvider, interactorProvider, trackerProvider, clientProvider);
    }

    @Override
    public CompetitionActivityLifecycle get() {
        // Java evaluates the arguments left to right, so the providers are resolved top to bottom.
        // If one of them throws, the providers listed after it are never asked for a value.
        return new CompetitionActivityLifecycle(
                applicationProvider.get(),
                settingsProvider.get(),
                databaseProvider.get(),
                repositoryProvider.get(),
                interactorProvider.get(),
                trackerProvider.get(),
                clientProvider.get());
    }
}

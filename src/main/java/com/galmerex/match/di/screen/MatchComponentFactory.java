/*
 * Assembles a MatchStatsController from nine collaborators, each drawn from its own provider when
 * get() runs. The collaborators are a ViewInflater, a StatisticsViewModel, and several presenter
 * groups, decorator groups, binder lists and binder providers. The constructor, create() and get()
 * all use one argument order, which differs from the order of the field declarations. No provider
 * is resolved until get(), so building this factory creates none of the collaborators.
 */
package com.galmerex.match.di.screen;

import com.galmerex.core.di.ViewInflater;
import com.galmerex.di.interactor.lifecycle.StatisticBarsPresenterGroup;
import com.galmerex.di.repository.lifecycle.StatsDecoratorGroup;
import com.galmerex.match.stats.bars.StatisticBarsDecorators;
import com.galmerex.ui.match.details.statistics.beta.presenter.PresenterGroup;
import com.galmerex.matchdetails.statistics.binding.StatisticBindersProvider;
import com.galmerex.ui.match.stats.presenter.StatsPresenterGroup;
import com.galmerex.match.stats.bind.StatisticsViewModel;
import com.galmerex.di.viewmodel.lifecycle.StatisticBinderList;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchComponentFactory implements Factory<MatchStatsController> {
    /**
     * Field names do not describe the held types. For example, commentaryProvider holds the
     * StatisticBarsPresenterGroup and matchRepositoryProvider holds the ViewInflater, so go by the
     * generic type when wiring.
     */
    private final Provider<StatisticBarsPresenterGroup> commentaryProvider;
    private final Provider<StatsDecoratorGroup> eventsProvider;
    private final Provider<StatisticBarsDecorators> highlightsProvider;
    private final Provider<PresenterGroup> lineupProvider;
    private final Provider<ViewInflater> matchRepositoryProvider;
    private final Provider<StatisticBindersProvider> newsProvider;
    private final Provider<StatsPresenterGroup> oddsProvider;
    private final Provider<StatisticsViewModel> statisticsProvider;
    private final Provider<StatisticBinderList> timelineProvider;

    /**
     * Parameters arrive in the same order that get() forwards them. A new dependency therefore has
     * to take the same position here, in create() and in get().
     */
    public MatchComponentFactory(Provider<ViewInflater> matchRepositoryProvider, Provider<StatsDecoratorGroup> eventsProvider, Provider<PresenterGroup> lineupProvider, Provider<StatisticsViewModel> statisticsProvider, Provider<StatisticBinderList> timelineProvider, Provider<StatisticBarsPresenterGroup> commentaryProvider, Provider<StatisticBarsDecorators> highlightsProvider, Provider<StatsPresenterGroup> oddsProvider, Provider<StatisticBindersProvider> newsProvider) {
        this.matchRepositoryProvider = matchRepositoryProvider;
        this.eventsProvider = eventsProvider;
        this.lineupProvider = lineupProvider;
        this.statisticsProvider = statisticsProvider;
        this.timelineProvider = timelineProvider;
        this.commentaryProvider = commentaryProvider;
        this.highlightsProvider = highlightsProvider;
        this.oddsProvider = oddsProvider;
        this.newsProvider = newsProvider;
    }

    /**
     * Static entry point equivalent to the constructor, with an identical parameter order.
     */
    public static MatchComponentFactory create(Provider<ViewInflater> matchRepositoryProvider, Provider<StatsDecoratorGroup> eventsProvider, Provider<PresenterGroup> lineupProvider, Provider<StatisticsViewModel> statisticsProvider, Provider<StatisticBinderList> timelineProvider, Provider<StatisticBarsPresenterGroup> commentaryProvider, Provider<StatisticBarsDecorators> highlightsProvider, Provider<StatsPresenterGroup> oddsProvider, Provider<StatisticBindersProvider> newsProvider) {
        return new MatchComponentFactory(matchRepositoryProvider, eventsProvider, lineupProvider, statisticsProvider, timelineProvider, commentaryProvider, highlightsProvider, oddsProvider, newsProvider);
    }

    @Override // javax.inject.Provider
    public MatchStatsController get() {
        return new MatchStatsController(this.matchRepositoryProvider.get(), this.eventsProvider.get(), this.lineupProvider.get(), this.statisticsProvider.get(), this.timelineProvider.get(), this.commentaryProvider.get(), this.highlightsProvider.get(), this.oddsProvider.get(), this.newsProvider.get());
    }
}

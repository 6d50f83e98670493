/*
 * Supplies a SeasonDataSource to dependency injection via
 * DataRepositoryModule.provideCompetitionTableRepository, fed by a SeasonRepository and
 * TableSummaryQueries. get() resolves the two stored Providers and passes their values to the
 * static provide method, which returns the module's result or throws on null.
 */
package com.galmerex.di.factories;

import com.galmerex.data.cache.TableSummaryQueries;
import com.galmerex.data.local.SeasonRepository;
import com.galmerex.tablefilter.model.SeasonDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExchangeRateFactory implements Factory<SeasonDataSource>
{
    private final DataRepositoryModule module;
    /**
     * Supplies the SeasonRepository, passed to the module first; rateProvider supplies the
     * TableSummaryQueries, passed second.
     */
    private final Provider<SeasonRepository> sessionProvider;
    private final Provider<TableSummaryQueries> rateProvider;

    public ExchangeRateFactory(DataRepositoryModule module, Provider<SeasonRepository> sessionProvider, Provider<TableSummaryQueries> rateProvider)
    {
        this.module = module;
        this.sessionProvider = sessionProvider;
        this.rateProvider = rateProvider;
    }

    public static ExchangeRateFactory create(DataRepositoryModule module, Provider<SeasonRepository> sessionProvider, Provider<TableSummaryQueries> rateProvider)
    {
        return new ExchangeRateFactory(module, sessionProvider, rateProvider);
    }

    public static SeasonDataSource provideExchangeRate(DataRepositoryModule module, SeasonRepository session, TableSummaryQueries rate)
    {
        return Preconditions.checkNotNull(module.provideCompetitionTableRepository(session, rate), "Cannot return null from a non-@Nullable @Provides method");        }

    @Override
    public SeasonDataSource get()
    {
        // Each call re-queries both Providers and calls the module again; no value is kept between
        // calls.
        return provideExchangeRate(module, sessionProvider.get(), rateProvider.get());
    }
}

/*
 * Supplies a TeamDataSource to dependency injection by handing seven inputs to
 * DataRepositoryModule.provideTableRepository: a UserSession, a TableSummaryRepository, a
 * TeamShareRepository, a MatchOverviewRepository, a PreviousMatchRepository, a
 * TeamOverviewRepository and an OwnedShareLiveQuery. The constructor and static create keep the
 * module and one Provider per input. get() resolves all seven in that order and delegates to the
 * static provide method. That method forwards them unchanged and rejects a null result, and
 * nothing is cached between calls.
 */
package com.galmerex.di.factories;

import com.galmerex.auth.storage.UserSession;
import com.galmerex.data.cache.TableSummaryRepository;
import com.galmerex.data.cache2.TeamOverviewRepository;
import com.galmerex.data.catalog.TeamShareRepository;
import com.galmerex.data.firebase.accounts.MatchOverviewRepository;
import com.galmerex.data.remote.pages.PreviousMatchRepository;
import com.galmerex.data.report.stock.OwnedShareLiveQuery;
import com.galmerex.football.table.team.TeamDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransferFactory implements Factory<TeamDataSource>
{
    private final DataRepositoryModule module;
    private final Provider<UserSession> sessionProvider;
    /**
     * These fields pair with the module's parameters by type, not by name: accountProvider gives
     * the TableSummaryRepository, recipientProvider the TeamShareRepository, amountProvider the
     * MatchOverviewRepository, feeProvider the PreviousMatchRepository, currencyProvider the
     * TeamOverviewRepository and limitProvider the OwnedShareLiveQuery.
     */
    private final Provider<TableSummaryRepository> accountProvider;
    private final Provider<TeamShareRepository> recipientProvider;
    private final Provider<MatchOverviewRepository> amountProvider;
    private final Provider<PreviousMatchRepository> feeProvider;
    private final Provider<TeamOverviewRepository> currencyProvider;
    private final Provider<OwnedShareLiveQuery> limitProvider;

    public TransferFactory(DataRepositoryModule module, Provider<UserSession> sessionProvider, Provider<TableSummaryRepository> accountProvider, Provider<TeamShareRepository> recipientProvider, Provider<MatchOverviewRepository> amountProvider, Provider<PreviousMatchRepository> feeProvider, Provider<TeamOverviewRepository> currencyProvider, Provider<OwnedShareLiveQuery> limitProvider)
    {
        this.module = module;
        this.sessionProvider = sessionProvider;
        this.accountProvider = accountProvider;
        this.recipientProvider = recipientProvider;
        this.amountProvider = amountProvider;
        this.feeProvider = feeProvider;
        this.currencyProvider = currencyProvider;
        this.limitProvider = limitProvider;
    }

    public static TransferFactory create(DataRepositoryModule module, Provider<UserSession> sessionProvider, Provider<TableSummaryRepository> accountProvider, Provider<TeamShareRepository> recipientProvider, Provider<MatchOverviewRepository> amountProvider, Provider<PreviousMatchRepository> feeProvider, Provider<TeamOverviewRepository> currencyProvider, Provider<OwnedShareLiveQuery> limitProvider)
    {
        return new TransferFactory(module, sessionProvider, accountProvider, recipientProvider, amountProvider, feeProvider, currencyProvider, limitProvider);
    }

    public static TeamDataSource provideTransfer(DataRepositoryModule module, UserSession session, TableSummaryRepository account, TeamShareRepository recipient, MatchOverviewRepository amount, PreviousMatchRepository fee, TeamOverviewRepository currency, OwnedShareLiveQuery limit)
    {
        // checkNotNull returns the module's result unchanged or throws a NullPointerException with
        // this message when it is null.
        return Preconditions.checkNotNull(module.provideTableRepository(session, account, recipient, amount, fee, currency, limit), "Cannot return null from a non-@Nullable @Provides method");        }

    @Override
    public TeamDataSource get()
    {
        // If any of the seven Providers throws, the ones after it in this list are not queried and
        // the module is not called.
        return provideTransfer(module, sessionProvider.get(), accountProvider.get(), recipientProvider.get(), amountProvider.get(), feeProvider.get(), currencyProvider.get(), limitProvider.get());
    }
}

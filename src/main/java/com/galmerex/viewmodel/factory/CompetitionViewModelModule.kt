/*
 * Registers five competition and team details view models into a Dagger map multibinding. Each
 * @Provides @IntoMap method adds one entry, keyed by the class named in its ViewModelKey. Dagger
 * supplies the parameters from the graph, so a parameter with no binding fails the build rather
 * than at runtime. The declared return type ViewModel is what places every entry in the same map;
 * declaring the concrete class instead would put the entry in a separate map.
 */
package com.galmerex.viewmodel.factory

import dagger.multibindings.IntoMap
import dagger.Module
import dagger.Provides
import com.galmerex.architecture.di.ViewModelKey
import androidx.lifecycle.ViewModel
import com.galmerex.feature.competition.activity.tabs.TabsViewModelImpl
import com.galmerex.feature.competition.activity.viewmodel.CompetitionRepository
import com.galmerex.feature.competition.activity.viewmodel.CompetitionViewModelImpl
import com.galmerex.injection.MethodAnnotation
import com.galmerex.competition.header.viewmodel.CompetitionRepository as CompetitionHeaderRepository
import com.galmerex.competition.header.viewmodel.CompetitionHeaderViewModelImpl
import com.galmerex.competition.picker.CompetitionRepository as CompetitionPickerRepository
import com.galmerex.competition.picker.DefaultCompetitionPickerViewModel
import com.galmerex.matches.MatchPriceProvider
import com.galmerex.teamdetails.TeamDetailsViewModel as TeamDetailsRepository
import com.galmerex.teamdetails.TeamDetailsViewModel2

@Module
class CompetitionViewModelModule {

    /**
     * Each call builds a fresh CompetitionViewModelImpl around the injected repository; the method
     * itself keeps no instance.
     */
    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(CompetitionViewModelImpl::class)
    fun createCompetitionViewModel(
            repository: CompetitionRepository
    ): ViewModel = CompetitionViewModelImpl(repository)

    /**
     * Builds DefaultCompetitionPickerViewModel. The header view model comes from
     * createCompetitionHeaderViewModel below.
     */
    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(DefaultCompetitionPickerViewModel::class)
    fun createCompetitionPickerViewModel(
            repository: CompetitionPickerRepository
    ): ViewModel = DefaultCompetitionPickerViewModel(repository)


    /**
     * Needs no dependencies, so this entry resolves without any other binding in the graph.
     */
    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(TabsViewModelImpl::class)
    fun createCompetitionEmptyViewModel(): ViewModel = TabsViewModelImpl()

    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(CompetitionHeaderViewModelImpl::class)
    fun createCompetitionHeaderViewModel(
        repository: CompetitionHeaderRepository
    ): ViewModel = CompetitionHeaderViewModelImpl(repository)

    /**
     * TeamDetailsRepository is the import alias for teamdetails.TeamDetailsViewModel. It goes in
     * as the second constructor argument, after the MatchPriceProvider.
     */
    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(TeamDetailsViewModel2::class)
    fun createMatchesViewModel(
            matchesCache: MatchPriceProvider,
            repository: TeamDetailsRepository
    ): ViewModel = TeamDetailsViewModel2(matchesCache, repository)
}

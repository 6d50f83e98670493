/*
 * Implements the open-orders screen model as inner classes built around one SeasonsViewModel
 * instance. The selected season is stored here and forwarded to that instance. List flags come
 * from the store's bindable list, while actions, season data and loading state come from the
 * season model. filterChanges maps the selected season to its team ids and applies each emitted
 * list through filterBy.
 */
package com.galmerex.openorders.list

import androidx.lifecycle.LiveData
import app.livedata.ext.map
import app.livedata.ext.switchMap
import app.livedata.LiveValue
import com.galmerex.list.BindableListViewModel
import com.galmerex.f.a.range.SizeListener
import com.galmerex.openorders.data.OpenOrdersViewModel as OpenOrderItemViewModel
import com.galmerex.feature.competition.flow.BalanceContract
import com.galmerex.feature.competition.flow.SeasonsViewModel
import com.galmerex.feature.competition.flow.SeasonRepository

class OpenOrdersViewModelImpl(
    private val listController: OrderListStore,
    private val repository: QuerySource,
    startPlayingRepository: SeasonRepository
) : OpenOrdersViewModel() {

    override fun getListController() = activeLazy.value
    private val activeLazy = lazy { AccessorImpl() }

    private var selectedSeason: String? = null
    fun getSelectedSeason() = selectedSeason

    /**
     * Keeps the id locally for the list accessor and also forwards it to the season model.
     */
    override fun setSelectedSeason(id: String?) {
        this.selectedSeason = id
        startPlaying.selectSeason(id)
    }

    override fun getRepositoryController() = subLazy.value
    private val subLazy = lazy { EventsImpl() }

    override fun getPlayingController() = playingLazy.value
    private val playingLazy = lazy { LifecycleOwnerDataImpl() }

    override fun getSubController() = playingController
    /**
     * Declared before startPlaying because that initializer passes getSubController() on. Property
     * initializers run in declaration order, so moving this field lower would pass null.
     */
    private val playingController = FlowImpl()

    private val startPlaying: BalanceContract = SeasonsViewModel(
        startPlayingRepository, getSubController())

    /**
     * The default argument wraps listController.getData(), the same lazily built list that
     * filterBy refills.
     */
    inner class AccessorImpl(
        private val listAccessorDelegate: BindableListViewModel<OpenOrderItemViewModel> =
            BindableListViewModel(listController.getData())
    ) : Accessor {

        // Read once at construction. Loading therefore comes from the season model, while the
        // other flags come from the bindable list.
        private val viewState: BalanceContract.LoadingState = startPlaying.getViewState()
        override fun getItems() = listAccessorDelegate.getItems()
        override fun filterChanges(): LiveData<Unit> = filterChangesLazy.value
        override fun isListLoading() = listAccessorDelegate.isListLoading()
        override fun isEmpty() = listAccessorDelegate.isEmpty()
        override fun isRefreshing() = listAccessorDelegate.isRefreshing()
        override fun isError() = listAccessorDelegate.isError()
        override fun isLoading() = viewState.isLoading()

        // Seeded with the season that is selected when this lazy is first read.
        private val selectedSeasonLazy = lazy { LiveValue(getSelectedSeason()) }
        private val selectedSeasonLiveValue by selectedSeasonLazy
        // A null season, or a null result from observeIds, becomes a LiveValue holding null. That
        // null reaches filterBy, which then applies no team filter.
        private val teamIdsLazy = lazy { selectedSeasonLiveValue switchMap {
                if (it == null) LiveValue<List<String>>(null)
                else repository.observeIds(it)?: LiveValue<List<String>>(null)
        } }
        private val teamIds by teamIdsLazy

        private val filterChangesLazy = lazy { teamIds map { listController.filterBy(it) } }
    }

    inner class EventsImpl : Events {

        private val balanceActions = startPlaying.getActions()
        override fun retry() = balanceActions.retry()

        override fun refresh() = balanceActions.refresh()
    }

    inner class FlowImpl : Flow {

        /**
         * Holds a single listener, so addListener replaces any earlier one.
         */
        private var sizeListener: SizeListener? = null

        override fun getListener() = sizeListener

        override fun addListener(listener: SizeListener) { this.sizeListener = listener }
    }

    inner class LifecycleOwnerDataImpl : LifecycleOwnerData {

        private val balanceData = startPlaying.getData()
        override fun getSeasonsLoader() = balanceData.getSeasonsLoader()

        override fun getSeasons() = balanceData.getSeasons()
    }
}

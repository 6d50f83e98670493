/*
 * Builds the sorted, Firebase-backed list of commentary rows for one match. On construction, a
 * data controller is given a comparator over the sort keys and the service's query for the match
 * ID. SnapshotParser then turns each snapshot into either an event row or a period row. The
 * bindable list that screens read wraps that controller and is created lazily, on the first read
 * of list, after this setup has run.
 */
package com.galmerex.match.events.viewmodel

import com.brimedor.firebaseLiveData.data.newVersion.DataControllingBindableList
import com.brimedor.firebaseLiveData.data.newVersion.snapshot.firebase.FirebaseListDataController
import com.brimedor.firebaseLiveData.data.c.buildComparator
import com.brimedor.firebaseLiveData.data.c.SortingParam
import com.google.firebase.database.DataSnapshot
import com.galmerex.data.model.football.matchDetails.Commentary
import com.galmerex.matchCommentary.items.BaseCommentaryItem
import com.galmerex.matchCommentary.items.CommentaryPeriodChecker
import com.galmerex.matchCommentary.items.EventCommentaryItem
import com.galmerex.matchCommentary.items.PeriodCommentaryItem
import e.a.a.mapping.getMappedValueWithConstructor
import app.util.Logger

class CommentaryListController(private val matchId: String,
                               private val repository: CommentaryService
) {
    private val listController = CommentaryList()
    /**
     * The lazy body runs only on the first read of list, after the constructor and init have
     * finished, so by then the controller already has its comparator and query.
     */
    private val lazyList = lazy { DataControllingBindableList(listController) }
    val list: DataControllingBindableList<BaseCommentaryItem>
        get() = lazyList.value

    init {
        listController.configure(SortConfigurator)
        listController.addQuery(repository.queryForMatch(matchId), createDataMapper())
    }

    /**
     * Every query shares the stateless SnapshotParser object as its mapper.
     */
    private fun createDataMapper(): (DataSnapshot) -> BaseCommentaryItem = SnapshotParser


    /**
     * Fixes the data controller to commentary rows sorted by MatchCommentaryOrganisableData keys,
     * and makes its data readable from outside.
     */
    class CommentaryList: FirebaseListDataController<BaseCommentaryItem, MatchCommentaryOrganisableData>() {
        /**
         * The items published to the list so far.
         */
        fun getLoadedItems(): List<BaseCommentaryItem> = getData()
    }

    object SnapshotParser: ((DataSnapshot) -> BaseCommentaryItem) {
        override fun invoke(dataSnapshot: DataSnapshot): BaseCommentaryItem {
            val data = dataSnapshot.getMappedValueWithConstructor(Commentary::class)
            // A snapshot that does not map to Commentary is logged and then raises
            // IllegalStateException instead of being skipped, so the failure reaches whoever calls
            // the mapper.
            if (data == null) {
                Logger.log("Couldn't parse ${Commentary::class.simpleName}: from $dataSnapshot")
                throw IllegalStateException("Couldn't parse ${Commentary::class.simpleName}: from $dataSnapshot")
            }

            // Rows whose period counts as end-of-period become PeriodCommentaryItem, and all
            // others become EventCommentaryItem.
            val isPeriodCommentary = CommentaryPeriodChecker.isEndOfPeriod(data.period)
            return if (isPeriodCommentary) PeriodCommentaryItem(data) else EventCommentaryItem(data)
        }

    }

    // Sorts the rows by period, minutes, additional minutes, seconds and type
    object SortConfigurator: ((FirebaseListDataController<BaseCommentaryItem, MatchCommentaryOrganisableData>.Config) -> Unit) {
        override fun invoke(config: FirebaseListDataController<BaseCommentaryItem, MatchCommentaryOrganisableData>.Config) {
            // The keys reach buildComparator in the order listed here.
            config.comparator = buildComparator(listOf<SortingParam<MatchCommentaryOrganisableData, *>>(
                    SortingParam(PeriodSelector),
                    SortingParam(MinutesSelector),
                    SortingParam(AdditionalMinutesSelector),
                    SortingParam(SecondsSelector),
                    SortingParam(TypeSelector)
            ))
        }

        /**
         * Each selector reads one key and yields null when the data is null.
         */
        object PeriodSelector: ((MatchCommentaryOrganisableData?) -> Int?) {
            override fun invoke(data: MatchCommentaryOrganisableData?): Int? = data?.period
        }

        object MinutesSelector: ((MatchCommentaryOrganisableData?) -> Int?) {
            override fun invoke(data: MatchCommentaryOrganisableData?): Int? = data?.time?.minutes
        }

        object AdditionalMinutesSelector: ((MatchCommentaryOrganisableData?) -> Int?) {
            override fun invoke(data: MatchCommentaryOrganisableData?): Int? = data?.time?.additionalMinutes
        }

        object SecondsSelector: ((MatchCommentaryOrganisableData?) -> Int?) {
            override fun invoke(data: MatchCommentaryOrganisableData?): Int? = data?.time?.seconds
        }

        object TypeSelector: ((MatchCommentaryOrganisableData?) -> Int?) {
            override fun invoke(data: MatchCommentaryOrganisableData?): Int? = data?.type
        }

    }

}

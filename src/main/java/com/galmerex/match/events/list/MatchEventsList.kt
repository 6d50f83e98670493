/*
 * Extends the data controller's item list with five fixed markers, one each for first half, second
 * half, first-half extra, second-half extra and penalty shootout. Each marker is built from an
 * empty event of its kind plus matchId and the repository. The whole list is then resorted by a
 * chain of comparators, so markers and real events interleave by period and time.
 */
package com.galmerex.match.events.list

import com.brimedor.firebaseLiveData.data.newVersion.snapshot.firebase.FirebaseListDataController
import com.galmerex.data.model.football.matchDetails.matchEvents.FirstHalfEvent
import com.galmerex.data.model.football.matchDetails.matchEvents.FirstHalfExtraEvent
import com.galmerex.data.model.football.matchDetails.matchEvents.PenaltyShootoutEvent
import com.galmerex.data.model.football.matchDetails.matchEvents.SecondHalfEvent
import com.galmerex.data.model.football.matchDetails.matchEvents.SecondHalfExtraEvent
import com.galmerex.di.storage.StringResolver
import com.galmerex.match.details.viewmodel.MatchRepository
import com.galmerex.matchsummary.eventbase.MatchEventOrganisableData
import com.galmerex.matchsummary.eventbase.MatchEventViewModel
import com.galmerex.matchsummary.firsthalf.FirstHalfEventViewModel
import com.galmerex.matchdetails.events.firsthalfextra.FirstHalfExtraItem
import com.galmerex.ui.match.events.penaltyshootout.PenaltyShootoutItem
import com.galmerex.matchdetails.secondhalf.SecondHalfEventItem
import com.galmerex.matchdetails.secondhalfextra.SecondHalfExtraEventItem

class MatchEventsList(
        private val matchEventsRepository: MatchRepository,
        private val matchId: String,
        private val stringResolver: StringResolver
) : FirebaseListDataController<MatchEventViewModel, MatchEventOrganisableData>() {

    /**
     * The sort here runs after the markers are added and fixes the final order of the returned
     * list.
     */
    override fun buildItems() = super.buildItems().toMutableList().apply {
        add(FirstHalfEventViewModel(FirstHalfEvent(), matchId, matchEventsRepository, stringResolver))
        add(SecondHalfEventItem(SecondHalfEvent(), matchId, matchEventsRepository))
        add(FirstHalfExtraItem(FirstHalfExtraEvent(), matchId, matchEventsRepository))
        add(SecondHalfExtraEventItem(SecondHalfExtraEvent(), matchId, matchEventsRepository))
        add(PenaltyShootoutItem(PenaltyShootoutEvent(), matchId, matchEventsRepository))
        // The outermost comparator asks its inner one first, so period decides, then minutes, then
        // additional minutes, then seconds.
        sortWith(SecondsComparator(AdditionalMinutesComparator(MinutesComparator(PeriodComparator()))))
    }

    class PeriodComparator : Comparator<MatchEventViewModel> {
        override fun compare(a: MatchEventViewModel, b: MatchEventViewModel): Int {
            val o1 = a.matchEvent.period?.ordinal
            val o2 = b.matchEvent.period?.ordinal
            // compareValues puts a null ordinal before any non-null one, so events without a
            // period sort first.
            return compareValues(o1, o2)
        }
    }

    class MinutesComparator(private val comparator: Comparator<MatchEventViewModel>) : Comparator<MatchEventViewModel> {
        /**
         * The inner comparator's result wins unless it is 0; only then are minutes compared.
         */
        override fun compare(a: MatchEventViewModel, b: MatchEventViewModel): Int = when (val v = comparator.compare(a, b)) {
            0 -> {
                val o1 = a.matchEvent.time.minutes
                val o2 = b.matchEvent.time.minutes
                compareValues(o1, o2)
            }
            else -> v
        }
    }

    class AdditionalMinutesComparator(private val comparator: Comparator<MatchEventViewModel>) : Comparator<MatchEventViewModel> {
        /**
         * For two events in the same period at minute 90, additional minutes 2 and 4 decide, and
         * the 2 sorts first.
         */
        override fun compare(a: MatchEventViewModel, b: MatchEventViewModel): Int = when (val v = comparator.compare(a, b)) {
            0 -> {
                val o1 = a.matchEvent.time.additionalMinutes
                val o2 = b.matchEvent.time.additionalMinutes
                compareValues(o1, o2)
            }
            else -> v
        }
    }

    class SecondsComparator(private val comparator: Comparator<MatchEventViewModel>) : Comparator<MatchEventViewModel> {
        /**
         * Seconds are the last tiebreak; events equal on all four keys compare as 0.
         */
        override fun compare(a: MatchEventViewModel, b: MatchEventViewModel): Int = when (val v = comparator.compare(a, b)) {
            0 -> {
                val o1 = a.matchEvent.time.seconds
                val o2 = b.matchEvent.time.seconds
                compareValues(o1, o2)
            }
            else -> v
        }
    }
}

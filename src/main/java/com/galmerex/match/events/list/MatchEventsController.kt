/*
 * Builds the live, sorted list of match events for one match from a repository query. Each
 * snapshot's "type" child chooses a parser that maps it into a typed event and wraps it in an item
 * view model. The sort order and optional limit are set on MatchEventsList during construction.
 * Goal items receive this controller as their ScoreProvider, so they can ask for the shootout
 * score at their own position in items.
 */
package com.galmerex.match.events.list

import timber.log.Timber
import com.brimedor.firebaseLiveData.data.newVersion.DataControllingBindableList
import com.google.firebase.database.DataSnapshot
import com.galmerex.data.model.football.Score
import com.galmerex.data.model.football.matchDetails.matchEvents.GoalEvent
import com.galmerex.data.model.football.matchDetails.matchEvents.MatchEvent
import com.galmerex.data.model.football.matchDetails.matchEvents.RedCardEvent
import com.galmerex.data.model.football.matchDetails.matchEvents.SubstitutionEvent
import com.galmerex.data.model.football.matchDetails.matchEvents.YellowCardEvent
import com.galmerex.di.storage.StringResolver
import com.galmerex.match.details.viewmodel.MatchRepository
import com.galmerex.matchsummary.eventbase.MatchEventOrganisableData
import com.galmerex.matchsummary.eventbase.MatchEventViewModel
import com.galmerex.matchdetails.formatting.PlayerNameStylizer
import com.galmerex.matchdetails.events.goal.GoalEventItem
import com.galmerex.ui.match.events.redcard.RedCardItem
import com.galmerex.matchdetails.events.substitution.SubstitutionEventItem
import com.galmerex.match.event.yellowcard.YellowCardItem
import com.galmerex.format.containsEnum
import e.a.a.mapping.getMappedValueWithConstructor

class MatchEventsController(
        listRepository: MatchRepository,
        matchId: String,
        private val sort: SortOrder,
        private val stylizer: PlayerNameStylizer,
        stringResolver: StringResolver,
        private val maxPosition: Int = -1 // Maximum which position to include, -1 - without limitation
) : ScoreProvider {
    /**
     * Built before init runs, because init attaches the query and comparator to this list.
     */
    private val eventsList = MatchEventsList(listRepository, matchId, stringResolver)

    /**
     * Lazy, so the bindable wrapper is created on first access, after init has configured
     * eventsList.
     */
    val items: DataControllingBindableList<MatchEventViewModel> by lazy {
        DataControllingBindableList(eventsList)
    }

    init {
        eventsList.addQueryAndConfigure(
                newQuery = listRepository.queryMatchEvents(matchId),
                itemFromSnapshotFactory = createEventParser()
        ) {
            // ASCENDING orders by period and then time; DESCENDING ignores period and orders by
            // time only, latest first.
            it.comparator = when (sort) {
                SortOrder.ASCENDING -> EventTypeTimeComparator
                SortOrder.DESCENDING -> DescendingTimeComparator
            }
            if (maxPosition > -1) {
                it.limit = maxPosition
            }
        }
    }

    /**
     * Counts shootout goals for each side among the items placed before the given item, excluding
     * the item itself.
     */
    override fun getScore(item: MatchEventViewModel): Score? {
        val index = items.indexOf(item)
        // An item not in the list yields null rather than a zero score.
        if (index < 0) {
            return null
        }
        // The first item gets an empty sublist and therefore Score(0, 0). Only GoalEventItem
        // entries whose type passes containsEnum for the two shootout types are folded. Each event
        // that isHomeShootoutGoal accepts adds one to home, each that isAwayShootoutGoal accepts
        // adds one to away, and all others leave the score unchanged. For example, if two
        // preceding events pass the home predicate and one the away predicate, the result is
        // Score(2, 1).
        return items
                .subList(0, index)
                .asSequence()
                .filterIsInstance<GoalEventItem>()
                .filter { it.matchEvent.type.containsEnum(
                        MatchEvent.Type.PENALTY_SHOOTOUT_GOAL,
                        MatchEvent.Type.PENALTY_SHOOTOUT_MISS
                ) }
                .sortedWith(TimeOrderComparator)
                .fold(Score(0, 0)) { score, next ->
                    when {
                        // home is nullable in Score, so a null count starts from 0 before adding
                        // one.
                        MatchEventPredicates.isHomeShootoutGoal(next) -> score.copy(home = (score.home ?: 0) + 1)
                        MatchEventPredicates.isAwayShootoutGoal(next) -> score.copy(away = (score.away ?: 0) + 1)
                        else -> score
                    }
                }
    }

    /**
     * The returned lambda runs once per snapshot and throws on an unknown type, so one unexpected
     * entry makes the whole parse fail.
     */
    private fun createEventParser(): (DataSnapshot) -> MatchEventViewModel = { snapshot ->
        Timber.tag("EventsListController").d("type: ${snapshot.child("type").value}")
        when (snapshot.child("type").value) {
            // Penalty, shootout goal and shootout miss events are all parsed as GoalEvent and
            // shown as GoalEventItem, which is what lets getScore find them.
            MatchEvent.Type.GOAL.jsonName,
            MatchEvent.Type.PENALTY_SHOOTOUT_MISS.jsonName,
            MatchEvent.Type.PENALTY_SHOOTOUT_GOAL.jsonName,
            MatchEvent.Type.MISSED_PENALTY.jsonName -> parseGoal(snapshot)
            MatchEvent.Type.YELLOW_CARD.jsonName -> parseYellowCard(snapshot)
            MatchEvent.Type.RED_CARD.jsonName -> parseRedCard(snapshot)
            MatchEvent.Type.SUBSTITUTION.jsonName -> parseSubstitution(snapshot)
            else -> {
                Timber.e("Couldn't parse matchEvent\n" +
                        "Snapshot: $snapshot")
                throw IllegalStateException("Couldn't parse matchEvent")
            }
        }
    }

    private fun parseGoal(snapshot: DataSnapshot): MatchEventViewModel {
        val event = snapshot.getMappedValueWithConstructor(GoalEvent::class)
                ?: throw IllegalStateException("Couldn't parse goal match event")
        // Passing this gives the goal item access to getScore.
        return GoalEventItem(event, stylizer, this)
    }

    private fun parseRedCard(snapshot: DataSnapshot): MatchEventViewModel {
        // Every parser throws when mapping returns null instead of skipping the entry.
        val event = snapshot.getMappedValueWithConstructor(RedCardEvent::class)
                ?: throw IllegalStateException("Couldn't parse red card match event")
        return RedCardItem(event, stylizer)
    }

    private fun parseSubstitution(snapshot: DataSnapshot): MatchEventViewModel {
        val event = snapshot.getMappedValueWithConstructor(SubstitutionEvent::class)
                ?: throw IllegalStateException("Couldn't parse substitution match event")
        return SubstitutionEventItem(event, stylizer)
    }

    private fun parseYellowCard(snapshot: DataSnapshot): MatchEventViewModel {
        val event = snapshot.getMappedValueWithConstructor(YellowCardEvent::class)
                ?: throw IllegalStateException("Couldn't parse yellow card match event")
        return YellowCardItem(event, stylizer)
    }

    /**
     * Period ordinals are compared only when both events have a period; if either is null, only
     * the time is compared.
     */
    private object EventTypeTimeComparator : Comparator<MatchEventOrganisableData> {
        override fun compare(b1: MatchEventOrganisableData, b2: MatchEventOrganisableData): Int = when {
            b1.period != null && b2.period != null -> b1.period?.ordinal!!.compareTo(b2.period?.ordinal!!).let {
                when (it) {
                    0 -> compareTime(b1, b2)
                    else -> it
                }
            }
            else -> compareTime(b1, b2)
        }

        /**
         * Compares minutes, then additionalMinutes, then seconds, so 45+2 sorts before 46+0
         * because the minutes differ.
         */
        private fun compareTime(b1: MatchEventOrganisableData, b2: MatchEventOrganisableData): Int {
            var compare = b1.time.minutes.compareTo(b2.time.minutes)
            if (compare == 0) {
                compare = b1.time.additionalMinutes.compareTo(b2.time.additionalMinutes)
                if (compare == 0) {
                    compare = b1.time.seconds.compareTo(b2.time.seconds)
                }
            }
            return compare
        }
    }

    private object DescendingTimeComparator : Comparator<MatchEventOrganisableData> {
        override fun compare(b1: MatchEventOrganisableData, b2: MatchEventOrganisableData): Int {
            // Arguments are swapped relative to compareTime, so the later event comes first.
            var compare = b2.time.minutes.compareTo(b1.time.minutes)
            if (compare == 0) {
                compare = b2.time.additionalMinutes.compareTo(b1.time.additionalMinutes)
                if (compare == 0) {
                    compare = b2.time.seconds.compareTo(b1.time.seconds)
                }
            }
            return compare
        }
    }

    /**
     * Same ascending minute, additional-minute and second order as compareTime, but read through
     * matchEvent; getScore uses it before folding.
     */
    private object TimeOrderComparator : Comparator<MatchEventViewModel> {
        override fun compare(a1: MatchEventViewModel, a2: MatchEventViewModel): Int {
            var compare = a1.matchEvent.time.minutes.compareTo(a2.matchEvent.time.minutes)
            if (compare == 0) {
                compare = a1.matchEvent.time.additionalMinutes.compareTo(a2.matchEvent.time.additionalMinutes)
                if (compare == 0) {
                    compare = a1.matchEvent.time.seconds.compareTo(a2.matchEvent.time.seconds)
                }
            }
            return compare
        }
    }
}

/*
 * Plain unit tests of the fixture and result filters on match status, and of the table comparator
 * built from label then id columns.
 */
package com.galmerex.matches

import com.brimedor.firebaseLiveData.data.c.buildComparator
import com.galmerex.data.model.football.matchDetails.MatchStatus
import com.galmerex.football.table.team.TableOrganisableData
import com.galmerex.match.detail.di.MatchOrganisableData
import com.galmerex.tablefilter.model.TableFilterColumns
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test

class MatchRulesTest {

    /**
     * The time and season are fixed, so only the status varies.
     */
    private fun match(status: MatchStatus?) = MatchOrganisableData(DateTime(0), "s1", status)

    @Test
    fun fixturesKeepPendingAndStartedMatchesResultsKeepFinishedAndPostponed() {
        val all = listOf(MatchStatus.PENDING, MatchStatus.STARTED, MatchStatus.FINISHED, MatchStatus.POSTPONED, null)
        // A null status matches neither filter.
        assertEquals(listOf(MatchStatus.PENDING, MatchStatus.STARTED), all.filter { MatchFilter.Fixtures.predicate(match(it)) })
        assertEquals(listOf(MatchStatus.FINISHED, MatchStatus.POSTPONED), all.filter { MatchFilter.Results.predicate(match(it)) })
        // The predicate accepts a null match and answers false.
        assertEquals(false, MatchFilter.Fixtures.predicate(null))
    }

    @Test
    fun tableRowsAreOrderedByGroupThenPosition() {
        val rows = listOf(TableOrganisableData(2, "B"), TableOrganisableData(3, "A"), TableOrganisableData(1, "B"), TableOrganisableData(1, "A"))
        // Label columns sort first and id columns break ties: (2,B), (3,A), (1,B), (1,A) become
        // A1, A3, B1, B2.
        val sorted = rows.sortedWith(buildComparator(listOf(TableFilterColumns.labelColumns, TableFilterColumns.idColumns)))
        assertEquals(listOf("A" to 1, "A" to 3, "B" to 1, "B" to 2), sorted.map { it.groupName to it.position })
    }
}

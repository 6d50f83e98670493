/*
 * Records one substitution as a MatchEvent, with incoming and outgoing player details plus time,
 * team and period.
 */
package com.galmerex.data.model.football.matchDetails.matchEvents

import e.a.a.mapping.DataKey
import com.galmerex.data.model.football.Period
import com.galmerex.data.model.football.Time
import com.galmerex.data.model.football.matchDetails.MatchPlace
/**
 * Only playerOutName is required; every incoming-player field may be null.
 */
data class SubstitutionEvent(
    @DataKey override val id: String,
    val playerInName: String?,
    val playerInId: String?,
    val playerInUniform: String?,
    val playerInShirtName: String?,
    val playerOutName: String,
    val playerOutId: String?,
    val playerOutUniform: String?,
    val playerOutShirtName: String?,
    override val time: Time,
    override val teamType: MatchPlace?,
    override val teamId: String,
    override val period: Period?
) : MatchEvent {
    /**
     * Set in the body, so copy and equality ignore it.
     */
    override val type: MatchEvent.Type = MatchEvent.Type.SUBSTITUTION
}

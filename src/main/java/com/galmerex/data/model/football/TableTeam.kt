/*
 * Holds one row of a league table: a team's display data, its ranking, an optional group id, and
 * ids of its previous and next matches.
 */
package com.galmerex.data.model.football

import com.galmerex.data.model.ImageUrl
import com.galmerex.data.model.football.league.TableTeamRanking
import e.a.a.mapping.ChildPath

/**
 * Both match ids may be null, and their ChildPath annotations give the paths nextMatch/matchId and
 * previousMatch/matchId.
 */
data class TableTeam(
    val name: String,
    val abbreviation: String,
    val logo: ImageUrl?,
    @ChildPath(path = "nextMatch/matchId")
    val nextMatchId: String?,
    @ChildPath(path = "previousMatch/matchId")
    val previousMatchId: String?,
    val ranking: TableTeamRanking,
    val groupId: String?
)

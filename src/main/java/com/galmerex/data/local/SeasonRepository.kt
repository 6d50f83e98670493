/*
 * Turns each SeasonQueries query into a FirebaseQueryLiveData paired with a handler that converts
 * the snapshot into season objects, plain strings, the competition type or a list of team ids.
 * Each call builds a new live-data object, and nothing is cached here.
 */
package com.galmerex.data.local

import app.firebase.snapshot.ClassSnapshotHandler
import app.firebase.snapshot.MappedListSnapshotHandler
import app.firebase.snapshot.ValueSnapshotHandler
import com.brimedor.firebaseLiveData.data.b.FirebaseQueryLiveData
import com.galmerex.data.model.football.CompetitionType
import com.galmerex.data.model.football.Season
import javax.inject.Inject

class SeasonRepository @Inject constructor(private val queries: SeasonQueries) {

    fun getSeasons(): FirebaseQueryLiveData<List<Season>> = FirebaseQueryLiveData(queries.getShownSeasonsQuery(), MappedListSnapshotHandler(Season::class))
    fun getSeason(seasonId: String): FirebaseQueryLiveData<Season> = FirebaseQueryLiveData(queries.getSeasonQuery(seasonId),
            ValueSnapshotHandler(Season::class))
    fun getSeasonName(seasonId: String): FirebaseQueryLiveData<String> = FirebaseQueryLiveData(queries.getSeasonNameQuery(seasonId),
            ClassSnapshotHandler(String::class.java))
    /**
     * CompetitionTypeParser yields null when the value is not a string, and throws
     * IllegalArgumentException when the string matches no CompetitionType constant.
     */
    fun getCompetitionType(seasonId: String): FirebaseQueryLiveData<CompetitionType> = FirebaseQueryLiveData(queries.getSeasonTypeQuery(seasonId), CompetitionTypeParser)
    /**
     * Team ids are the child keys under the season's teams node, and the values beneath them are
     * ignored.
     */
    fun getTeamIds(seasonId: String): FirebaseQueryLiveData<List<String>> = FirebaseQueryLiveData(queries.getTeamsQuery(seasonId), ChildKeysParser)
    fun getStageName(seasonId: String, stageId: String): FirebaseQueryLiveData<String> = FirebaseQueryLiveData(queries.getStageNameQuery(seasonId, stageId),
            ClassSnapshotHandler(String::class.java))

}

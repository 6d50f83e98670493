package com.galmerex.sharedetails.data;

import androidx.lifecycle.LiveData;

import com.google.firebase.database.Query;
import com.galmerex.data.model.football.TeamOverview;
import com.galmerex.data.model.trading.TeamShare;

/**
 * Data source for one team's share screen. All lookups are keyed by teamId.
 */
public interface TeamShareRepository {

    /**
     * Observable loading flag, kept separate from the per-team streams.
     */
    LiveData<Boolean> isLoading();

    /**
     * Listenable data which observes team share value.
     */
    LiveData<TeamShare> getTeamShare(String teamId);

    /**
     * Listenable data which observes team overview value.
     */
    LiveData<TeamOverview> getTeamOverview(String teamId);

    /**
     * {@link com.google.firebase.database.Query} for the given team.
     * @param teamId team id.
     * @return database query.
     */
    Query getTeamQuery(String teamId);
}

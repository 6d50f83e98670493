/*
 * Read-only lookups for trading and football data, each returned as LiveData so callers observe
 * the value rather than receive it at once.
 */
package com.galmerex.di.shares.data;

import androidx.lifecycle.LiveData;

import com.galmerex.data.model.football.TeamOverview;
import com.galmerex.data.model.trading.OwnedShare;
import com.galmerex.data.model.trading.TeamShare;

import java.util.List;

public interface TeamShareRepository {

    LiveData<TeamShare> getTeamShare(String shareId);

    LiveData<TeamOverview> getTeamOverview(String footballTeamId);

    LiveData<List<String>> getMemberNames(String footballTeamId);

    /**
     * Takes no id, unlike the other lookups.
     */
    LiveData<Boolean> isSubscribed();

    LiveData<OwnedShare> getOwnedShare(String shareId);
}

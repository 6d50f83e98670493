/*
 * Declares observable team data lookups. Each method returns a LiveData for a team overview,
 * share, owned share, group, table entry or previous-match list, keyed by team, share or season
 * ids.
 */
package com.galmerex.football.table.team;

import androidx.lifecycle.LiveData;

import com.galmerex.data.model.football.TableTeam;
import com.galmerex.data.model.football.TeamOverview;
import com.galmerex.data.model.football.matchDetails.Group;
import com.galmerex.data.model.football.previousMatch.PreviousMatch;
import com.galmerex.data.model.trading.OwnedShare;
import com.galmerex.data.model.trading.TeamShare;

import java.util.List;

public interface TeamDataSource {
    LiveData<TeamOverview> getTeamOverview(String teamId);

    LiveData<TeamShare> getTeamShare(String shareId);

    LiveData<OwnedShare> getOwnedShare(String shareId);

    /**
     * Groups and table entries are looked up by a season id plus their own id, unlike the
     * single-key lookups above.
     */
    LiveData<Group> getGroup(String seasonId, String groupId);

    LiveData<TableTeam> getTableTeam(String seasonId, String teamId);

    LiveData<List<PreviousMatch>> getPreviousMatches(String teamId);
}

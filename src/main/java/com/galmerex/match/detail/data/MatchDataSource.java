/*
 * Declares the reads a match detail screen depends on. Each lookup hands back LiveData for an
 * observer to subscribe to, not a finished value, so results arrive asynchronously. Every
 * per-match lookup takes an ID string, and the trading-open flag takes none.
 */
package com.galmerex.match.detail.data;

import androidx.lifecycle.LiveData;

import com.galmerex.data.model.football.TeamOverview;
import com.galmerex.data.model.football.matchDetails.MatchOverview;
import com.galmerex.data.model.football.matchDetails.MatchTeamSharePriceImpact;
import com.galmerex.data.model.trading.TeamShare;

public interface MatchDataSource {
    public LiveData<MatchOverview> getMatchOverview(String eventId);
    public LiveData<TeamOverview> getTeamOverview(String matchId);
    public LiveData<TeamShare> getTeamShare(String matchId);
    public LiveData<Boolean> isTradingOpen();
    public LiveData<MatchTeamSharePriceImpact> getMatchSharePriceImpact(String matchId);
    public LiveData<MatchTeamSharePriceImpact> getMatchSharePriceImpactSummary(String matchId);
}

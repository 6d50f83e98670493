package com.galmerex.di.matchdata.repository;

import androidx.lifecycle.LiveData;

import com.galmerex.data.model.football.TeamOverview;
import com.galmerex.data.model.football.matchDetails.MatchOverview;
import com.galmerex.data.model.football.matchDetails.TeamHeadToHead;
import com.galmerex.data.model.football.previousMatch.PreviousMatch;
import com.galmerex.data.model.trading.TeamShare;

import java.util.List;

/**
 * Data source for match related data
 */
public interface MatchRepository {

  /**
   * Returns a live data object containing a match overview
   *
   * @param matchId the id of the match to get
   * @return a live data object with a single match
   */
  LiveData<MatchOverview> getMatchOverview(String matchId);

  /**
   * Returns a live data object containing a team overview
   *
   * @param teamId the id of the team to get overview for
   * @return a live data object with a single team overview
   */
  LiveData<TeamOverview> getTeamOverview(String teamId);

  /**
   * Returns a live data object containing a team share details
   *
   * @param teamId the id of the team to get share details for
   * @return a live data object with a single team share
   */
  LiveData<TeamShare> getTeamShare(String teamId);

  /**
   * Returns a live data object containing head to head statistics between 2 teams
   *
   * @param teamId the id of the team to get details for
   * @param team2Id the id of the opponent team
   * @return a live data object with the head to head statistics
   */
  LiveData<TeamHeadToHead> getHeadToHead(String teamId, String team2Id);

  /**
   * Returns a live data object containing a list of previous matches related to a team
   *
   * @param teamId the id of the team to get matches for
   * @return a live data object with a list of previous matches
   */
  LiveData<List<PreviousMatch>> getPreviousMatches(String teamId);

  /**
   * Returns a live data object containing a list of recent matches related to a team
   *
   * @param teamId the id of the team to get matches for
   * @return a live data object with a list of previous matches
   */
  LiveData<List<PreviousMatch>> getRecentMatches(String teamId);

  /**
   * Returns a live data object containing a list of upcoming matches related to a team
   *
   * @param teamId the id of the team to get matches for
   * @return a live data object with a list of previous matches
   */
  LiveData<List<PreviousMatch>> getUpcomingMatches(String teamId);

  /**
   * Returns a live data object containing a match count for a team
   *
   * @param teamId the id of the team to get matches for
   * @return a live data object with the match count of a team
   */
  LiveData<Long> getMatchCount(String teamId);
}

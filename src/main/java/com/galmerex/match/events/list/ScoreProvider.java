/*
 * Declares a single lookup that returns the Score for a given match event view model.
 */
package com.galmerex.match.events.list;

import com.galmerex.data.model.football.Score;
import com.galmerex.matchsummary.eventbase.MatchEventViewModel;

public interface ScoreProvider {
    Score getScore(MatchEventViewModel matchEventViewModel);
}

/*
 * Formats a Score as "(home-away)", for example home 2 and away 1 gives "(2-1)". It returns null
 * when either side is null.
 */
package com.galmerex.matchdetails.events.view;

import com.galmerex.data.model.football.Score;

public final class ScoreFormatter {

    public static final String format(Score score) {
        return formatScore(score);
    }

    private static final String formatScore(Score score) {
        Score score2;
        // The score is dereferenced directly, so a null Score throws rather than returning null.
        if (!(score.getHome() == null || score.getAway() == null)) {
            score2 = score;
        } else {
            score2 = null;
        }
        if (score2 != null) {
            return "(" + score2.getHome() + "-" + score2.getAway() + ")";
        }
        return null;
    }
}

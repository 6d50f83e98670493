package com.galmerex.match.header.scoreboard;

import android.content.Context;

import com.galmerex.R;
import com.galmerex.data.model.football.MatchScore;
import com.galmerex.data.model.football.Score;

public final class ScoreFormatterKt {

  /**
   * Returns null when matchScore is null.
   */
  public static final String formatFinalScore(MatchScore matchScore, Context context) {
    return buildFullTimeText(matchScore, context);
  }

  /**
   * Returns null when matchScore is null.
   */
  public static final String formatHalfTimeScore(MatchScore matchScore, Context context) {
    return buildHalfTimeText(matchScore, context);
  }

  /**
   * Builds full-time score summary, consisting of sum of goals per team in first and second half.
   *
   * @param matchScore Match score object.
   * @return Full-time score.
   */
  private static final String buildFullTimeText(MatchScore matchScore, Context context) {
    // Home goals are summed before away goals and passed in that order into the format string.
    // Missing half scores count as 0, so a first half of 1 to 0 with no second-half data gives 1
    // and 0.
    return matchScore == null ? null : context.getString(R.string.full_time_format, String.valueOf(sumHomeGoals(matchScore)), String.valueOf(sumAwayGoals(matchScore)));
  }

  /**
   * Builds half-time score summary.
   *
   * @param matchScore Match score object.
   * @return Half-time score.
   */
  private static final String buildHalfTimeText(MatchScore matchScore, Context context) {
    // Unlike the full-time text, this dereferences the first half directly and passes the raw
    // Integer values, so a null goal count is formatted by String.valueOf rather than replaced
    // with 0.
    return matchScore == null ? null : context.getString(R.string.half_time_format, String.valueOf(matchScore.getPeriods().getFirstHalf().getHome()), String.valueOf(matchScore.getPeriods().getFirstHalf().getAway()));
  }

  /**
   * Sums goals for the away team over both halves. Missing goal counts are treated as zero.
   *
   * @param matchScore Match score object.
   * @return Full-time away team score.
   */
  private static final int sumAwayGoals(MatchScore matchScore) {
    // The first-half Score object itself is not null-checked here; only its away count is.
    Integer apiAway = matchScore.getPeriods().getFirstHalf().getAway();
    int firstHalfGoals = apiAway == null ? 0 : apiAway.intValue();
    Score secondHalfAway = matchScore.getPeriods().getSecondHalf();
    int secondHalfGoals;
    // A missing second half counts as 0 goals. For example, 2 in the first half and none recorded
    // in the second gives 2.
    if (secondHalfAway == null) {
      secondHalfGoals = 0;
    } else {
      Integer apiSecond = secondHalfAway.getAway();
      secondHalfGoals = apiSecond == null ? 0 : apiSecond.intValue();
    }
    return firstHalfGoals + secondHalfGoals;
  }

  /**
   * Sums goals for the home team over both halves. Missing goal counts are treated as zero.
   *
   * @param matchScore Match score object.
   * @return Full-time home team score.
   */
  private static final int sumHomeGoals(MatchScore matchScore) {
    // The same first-half assumption as sumAwayGoals applies. Only the goal count may be null.
    Integer homeGoals = matchScore.getPeriods().getFirstHalf().getHome();
    int firstHalfGoals = homeGoals == null ? 0 : homeGoals.intValue();
    Score secondHalfHome = matchScore.getPeriods().getSecondHalf();
    int secondHalfGoals;
    if (secondHalfHome == null) {
      secondHalfGoals = 0;
    } else {
      // The first-half local is reused to hold the second-half home count. firstHalfGoals has
      // already been copied out, so the total is unaffected.
      homeGoals = secondHalfHome.getHome();
      secondHalfGoals = homeGoals == null ? 0 : homeGoals.intValue();
    }
    return firstHalfGoals + secondHalfGoals;
  }
}

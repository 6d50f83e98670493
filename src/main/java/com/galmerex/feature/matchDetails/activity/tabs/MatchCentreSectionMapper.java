/*
 * Maps a zero-based position to a match-centre Screen, covering indexes 0 through 6 and returning
 * null for any other value. FromIndex is the public entry point and simply forwards to the private
 * lookup.
 */
package com.galmerex.feature.matchDetails.activity.tabs;

import com.galmerex.navigation.Screen;

public final class MatchCentreSectionMapper {
    public static final Screen fromIndex(int position) {
        return lookup(position);
    }

    private static final Screen lookup(int position) {
        switch (position) {
            case 0: {
                return Screen.MatchCentreFigures;
            }
            case 1: {
                return Screen.MatchCentreEvents;
            }
            case 2: {
                return Screen.MatchCentreStats;
            }
            case 3: {
                return Screen.MatchCentreCommentary;
            }
            case 4: {
                return Screen.MatchCentreLineups;
            }
            case 5: {
                return Screen.MatchCentrePerformance;
            }
            case 6: {
                return Screen.MatchCentreSummary;
            }
            // Negative positions and positions of 7 or more land here. For example, fromIndex(6)
            // gives MatchCentreSummary while fromIndex(7) returns null, so callers must check the
            // result.
            default: {
                return null;
            }
        }
    }
}

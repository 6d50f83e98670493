/*
 * Holds, for each team side, the resource ids a player marker uses: a color, normal and goal
 * backgrounds, a margin dimension, and an optional icon with its own margin. Each constant fixes
 * these ids when it is built and exposes them only through getters.
 */
package com.galmerex.ui.view.match.pitch.layout;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;

import com.galmerex.R;

public enum PlayerSide {

    /**
     * HOME passes 0 for the icon and the icon margin; 0 is Android's ID_NULL, so HOME has no icon
     * or icon margin to load.
     */
    HOME(R.color.white, R.drawable.home_player_background, R.drawable.goal_home_player_background,
            R.dimen.margin_3dp, 0, 0),
    AWAY(R.color.black, R.drawable.away_player_background, R.drawable.goal_away_player_background,
            R.dimen.margin_5dp, R.drawable.icon_away_player_background, R.dimen.margin_2dp);


    private final int colorRes;

    private final int backgroundRes;

    private final int goalBackgroundRes;

    private final int marginRes;

    private final int iconRes;

    private final int iconMarginRes;

    /**
     * The constants pass their arguments in this order: color, background, goal background,
     * margin, icon, icon margin.
     */
    PlayerSide(@ColorRes int colorRes,
               @DrawableRes int background,
               @DrawableRes int goalBackground,
               @DimenRes int margin,
               @DrawableRes int iconRes,
               @DimenRes int iconMarginRes) {
        this.colorRes = colorRes;
        this.backgroundRes = background;
        this.goalBackgroundRes = goalBackground;
        this.marginRes = margin;
        this.iconRes = iconRes;
        this.iconMarginRes = iconMarginRes;
    }

    public final int getBackgroundRes() {
        return this.backgroundRes;
    }

    public final int getMarginRes() {
        return this.marginRes;
    }

    public final int getGoalBackgroundRes() {
        return this.goalBackgroundRes;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final int getIconMarginRes() {
        return this.iconMarginRes;
    }

    public final int getColorRes() {
        return this.colorRes;
    }
}

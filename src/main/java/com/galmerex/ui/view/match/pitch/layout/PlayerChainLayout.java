/*
 * Positions player views on the FootballPitch ConstraintLayout, either as stacked rows or as
 * vertical chains, each filling one half of the pitch between a pitch edge and the halfGuideline.
 * Every layout routine clones the pitch's current constraints into a new ConstraintSet, adds
 * connections for the given views by id, and applies the set back, so constraints on views it does
 * not touch are kept. The upward and reversed routines put the first list entry at the pitch
 * bottom, and the downward and plain ones put it at the top. The public methods only delegate to
 * private ones, and the margin methods change just the first view of a list.
 */
package com.galmerex.ui.view.match.pitch.layout;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.galmerex.R;
import com.galmerex.ui.view.match.pitch.view.FootballPitch;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PlayerChainLayout {

    /**
     * Sets the first player's bottom margin to margin_44dp through setBottomRowMargin.
     */
    public static final void applyTopRowMargin(List<? extends View> players) {
        setBottomRowMargin(players);
    }

    /**
     * Sets the first player's top margin to margin_32dp through setTopRowMargin.
     */
    public static final void applyBottomRowMargin(List<? extends View> players) {
        setTopRowMargin(players);
    }

    public static final void layoutRowsUpward(List<? extends View> players, FootballPitch box) {
        constrainRowsUpward(players, box);
    }

    public static final void layoutRowsDownward(List<? extends View> players, FootballPitch box) {
        constrainRowsDownward(players, box);
    }

    public static final void chainReversedVertical(List<? extends View> players, FootballPitch box) {
        createReversedVerticalChain(players, box);
    }

    public static final void chainVertical(List<? extends View> players, FootballPitch box) {
        createVerticalChain(players, box);
    }

    /**
     * Only the first view gets a margin; an empty list, or a first view whose params are not
     * ConstraintLayout.LayoutParams, leaves everything unchanged.
     */
    private static final void setBottomRowMargin(List<? extends View> players) {
        if (!players.isEmpty()) {
            View firstView = players.get(0);
            Resources resources = firstView.getResources();
            ViewGroup.LayoutParams layoutParams = players.get(0).getLayoutParams();
            ConstraintLayout.LayoutParams constraintParams = layoutParams instanceof ConstraintLayout.LayoutParams ? (ConstraintLayout.LayoutParams)layoutParams : null;
            if (constraintParams != null) {
                ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams)constraintParams;
                p.bottomMargin = resources.getDimensionPixelSize(R.dimen.margin_44dp);
                // Reassigning the params makes the view request a new layout, so the changed
                // margin takes effect.
                firstView.setLayoutParams(p);
            }
        }

    }

    private static final void setTopRowMargin(List<? extends View> players) {
        if (!players.isEmpty()) {
            View firstView = players.get(0);
            Resources resources = firstView.getResources();
            ViewGroup.LayoutParams layoutParams = players.get(0).getLayoutParams();
            ConstraintLayout.LayoutParams constraintParams = layoutParams instanceof ConstraintLayout.LayoutParams ? (ConstraintLayout.LayoutParams)layoutParams : null;
            if (constraintParams != null) {
                ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams)constraintParams;
                p.topMargin = resources.getDimensionPixelSize(R.dimen.margin_32dp);
                firstView.setLayoutParams(p);
            }
        }

    }

    // Sides: 3 = top, 4 = bottom, 6 = start, 7 = end; target id 0 is the parent.
    private static final void constrainRowsUpward(List<? extends View> players, FootballPitch box) {
        // A non-empty list needs at least two players, because the first view connects to
        // players.get(1). Each pass clones the pitch afresh, so it starts from the connections the
        // previous pass applied.
        int index = 0;

        for(int count = players.size(); index < count; ++index) {
            ConstraintSet set = new ConstraintSet();
            set.clone(box);
            // Tying start and end to the parent centres each row horizontally.
            set.connect(players.get(index).getId(), 6, 0, 6);
            set.connect(players.get(index).getId(), 7, 0, 7);
            // With three players, index 0 sits on the pitch bottom, index 1 sits between 0 and 2,
            // and index 2 sits under the halfGuideline, giving a bottom-up stack where each view's
            // top is tied to the next view's bottom.
            if (index == 0) {
                set.connect(players.get(index).getId(), 4, 0, 4);
                set.connect(players.get(index).getId(), 3, players.get(index + 1).getId(), 4);
            } else if (index == players.size() - 1) {
                // The last view's top hangs from the halfGuideline's bottom side, which closes the
                // stack at the half line; players.size() - 2 here equals index - 1.
                set.connect(players.get(index).getId(), 3, R.id.halfGuideline, 4);
                set.connect(players.get(index).getId(), 4,
                        players.get(players.size() - 2).getId(), 3);
            } else {
                set.connect(players.get(index).getId(), 4, players.get(index - 1).getId(), 3);
                set.connect(players.get(index).getId(), 3, players.get(index + 1).getId(), 4);
            }

            // Applying inside the loop writes each view's constraints before the next clone reads
            // them.
            set.applyTo(box);
        }

    }

    private static final void constrainRowsDownward(List<? extends View> players, FootballPitch box) {
        // Mirrors constrainRowsUpward: the first view is pinned to the pitch top and the last
        // view's bottom to the halfGuideline's top, so list order runs downward. The first view
        // also reads players.get(1).
        int index = 0;

        for(int count = players.size(); index < count; ++index) {
            ConstraintSet set = new ConstraintSet();
            set.clone(box);
            set.connect(players.get(index).getId(), 6, 0, 6);
            set.connect(players.get(index).getId(), 7, 0, 7);
            if (index == 0) {
                set.connect(players.get(index).getId(), 3, 0, 3);
                set.connect(players.get(index).getId(), 4, players.get(index + 1).getId(), 3);
            } else if (index == players.size() - 1) {
                set.connect(players.get(index).getId(), 4, R.id.halfGuideline, 3);
                set.connect(players.get(index).getId(), 3,
                        players.get(players.size() - 2).getId(), 4);
            } else {
                // Middle views link their bottom to the next view's top and their top to the
                // previous view's bottom.
                set.connect(players.get(index).getId(), 4, players.get(index + 1).getId(), 3);
                set.connect(players.get(index).getId(), 3, players.get(index - 1).getId(), 4);
            }

            set.applyTo(box);
        }

    }

    private static final void createReversedVerticalChain(List<? extends View> players, FootballPitch box) {
        // With fewer than two players nothing changes, since a ConstraintSet chain needs at least
        // two views.
        if (players.size() >= 2) {
            ConstraintSet set = new ConstraintSet();
            set.clone(box);
            // collectionSizeOrDefault returns the list size here, used as the initial capacity;
            // the loop then copies each view's id in list order.
            List<Integer> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(players, 10));

            View item;
            for(Iterator<? extends View> iterator = players.iterator(); iterator.hasNext(); ids.add(item.getId())) {
                item = iterator.next();
            }

            // The chain runs from the halfGuideline's bottom to the parent's bottom, and reversing
            // the ids puts the first player at the pitch bottom, matching constrainRowsUpward.
            // Style 1 is CHAIN_SPREAD_INSIDE, so the end views touch the anchors and the rest
            // spread between them; null weights leave the views unweighted.
            set.createVerticalChain(R.id.halfGuideline, 4, 0, 4,
                    CollectionsKt.toIntArray(CollectionsKt.asReversed(ids)),
                    (float[])null, 1);
            set.applyTo(box);
        }

    }

    private static final void createVerticalChain(List<? extends View> players, FootballPitch box) {
        if (players.size() >= 2) {
            ConstraintSet set = new ConstraintSet();
            set.clone(box);
            Collection<Integer> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(players, 10));

            View item;
            for(Iterator<? extends View> iterator = players.iterator(); iterator.hasNext(); ids.add(item.getId())) {
                item = iterator.next();
            }

            // The chain runs in list order from the parent's top to the halfGuideline's top, so
            // the first player sits at the pitch top, with the same spread-inside style as the
            // reversed chain.
            set.createVerticalChain(0, 3, R.id.halfGuideline, 3,
                    CollectionsKt.toIntArray(ids),
                    (float[])null, 1);
            set.applyTo(box);
        }

    }
}

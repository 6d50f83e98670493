/*
 * Fills a PreviousMatchItemView in two steps: bindItemKind resets the view's visibility and state
 * for the item kind, then bindMatch shows one match's result, description, team logo, host type
 * and divider. Calling bindMatch after bindItemKind overrides the hidden state a kind may set,
 * since bindMatch always makes the view visible.
 */
package com.galmerex.ui.view.previousMatches;

import android.view.View;

public final class PreviousMatchItemBinder {

    public static final void bindItemKind(PreviousMatchItemView view,
                                          PreviousMatchKind kind) {
        applyItemKind(view, kind);
    }

    public static final void bindMatch(PreviousMatchItemView view, PreviousMatchItem match, boolean showDivider) {
        applyMatch(view, match, showDivider);
    }

    private static final void applyItemKind(PreviousMatchItemView view, PreviousMatchKind kind) {
        // Table items start visible with the result type cleared; all other kinds are hidden and
        // without a divider until a match is bound.
        if (kind == PreviousMatchKind.TABLE_ITEM) {
            view.setVisibility(View.VISIBLE);
            view.setResultType(null);
        } else {
            view.setVisibility(View.GONE);
            view.setDividerVisible(false);
        }

    }

    private static final void applyMatch(PreviousMatchItemView view,
                                         PreviousMatchItem match,
                                         boolean showDivider) {
        // Visibility is set without a check, so a view of any kind, HOME and AWAY included,
        // becomes visible once a match is bound; the divider follows the caller's flag, not the
        // kind.
        view.setVisibility(View.VISIBLE);
        view.setDividerVisible(showDivider);
        view.setResultType(match.getResult());
        view.setDescription(match.getDescription());
        view.setTeamLogo(match.getTeamLogo());
        view.setHostType(match.getHostType());
    }
}

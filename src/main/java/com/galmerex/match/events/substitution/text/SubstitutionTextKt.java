/*
 * Formats the incoming and the outgoing player of a SubstitutionEvent as display labels. Each
 * public function forwards to a private builder, and both builders apply the same rule, one to the
 * player-in fields and one to the player-out fields.
 */
package com.galmerex.match.events.substitution.text;

import com.galmerex.data.model.football.matchDetails.matchEvents.SubstitutionEvent;

public final class SubstitutionTextKt {
    public static final String playerInLabel(SubstitutionEvent playerInLabel) {
        return buildPlayerInLabel(playerInLabel);
    }

    public static final String playerOutLabel(SubstitutionEvent playerOutLabel) {
        return buildPlayerOutLabel(playerOutLabel);
    }

    // "<uniform> <shirt name>", falling back to the player's name when no shirt name is set.
    private static final String buildPlayerInLabel(SubstitutionEvent receiver) {
        String uniformWithSpace;
        String playerInUniform = receiver.getPlayerInUniform();
        String prefix = "";
        // The assignment inside the condition never yields null, so only the uniform decides the
        // prefix. A uniform of "7" gives "7 ", and a null uniform gives no prefix.
        if (playerInUniform != null && (uniformWithSpace = playerInUniform + " ") != null) {
            prefix = uniformWithSpace;
        }
        String playerInShirtName = receiver.getPlayerInShirtName();
        // If both the shirt name and the name are null, Java concatenation appends the text
        // "null", giving "7 null".
        if (playerInShirtName == null) {
            playerInShirtName = receiver.getPlayerInName();
        }
        return prefix + playerInShirtName;
    }

    /**
     * Same rule as buildPlayerInLabel, applied to the player-out fields. Without a uniform, a
     * shirt name of "ALPHA" yields just "ALPHA".
     */
    private static final String buildPlayerOutLabel(SubstitutionEvent receiver) {
        String uniformWithSpace;
        String playerOutUniform = receiver.getPlayerOutUniform();
        String prefix = "";
        if (playerOutUniform != null && (uniformWithSpace = playerOutUniform + " ") != null) {
            prefix = uniformWithSpace;
        }
        String playerOutShirtName = receiver.getPlayerOutShirtName();
        if (playerOutShirtName == null) {
            playerOutShirtName = receiver.getPlayerOutName();
        }
        return prefix + playerOutShirtName;
    }
}

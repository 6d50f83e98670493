/*
 * Kinds of commentary entry, such as goals, cards, substitutions, VAR and whistles, used by
 * Commentary.
 */
package com.galmerex.data.model.football.matchDetails

enum class CommentaryType {
    KICK_OFF,
    ASSIST,
    COMMENT,
    GOAL,
    COMMENT_IMPORTANT,
    PENALTY,
    RED_CARD,
    SECOND_YELLOW_CARD,
    SUBSTITUTION,
    VAR,
    YELLOW_CARD,
    HALF_TIME,
    FULL_TIME
}

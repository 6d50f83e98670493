/*
 * Distinguishes domestic competitions from international ones.
 */
package com.galmerex.data.model.football

enum class CompetitionType {
    DOMESTIC,
    INTERNATIONAL
}

/*
 * Holds the display data for one previous match and gives it value semantics. Equality, hashCode
 * and toString all use the same six fields, so two items built from the same data are
 * interchangeable in sets, maps or list diffing.
 */
package com.galmerex.ui.view.previousMatches

import com.galmerex.data.model.ImageUrl
import com.galmerex.data.model.football.previousMatch.HostType
import com.galmerex.data.model.football.previousMatch.ResultType

class PreviousMatchItem(
    val id: String? = null,
    val result: ResultType? = null,
    val hostType: HostType? = null,
    val description: String? = null,
    val teamLogo: ImageUrl? = null,
    private val opponentName: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        (other as? PreviousMatchItem)?.also {
            // The return inside also leaves equals itself because also is inline; a failed cast
            // skips the block and reaches false.
            return id == it.id
                    && result == it.result
                    && hostType == it.hostType
                    && description == it.description
                    && teamLogo == it.teamLogo
                    && opponentName == it.opponentName
        }
        return false
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a null reference gives 0, so null fields need no check; with every
        // field null the result stays 0 through each multiply-and-add.
        var hashResult = id.hashCode()
        hashResult *= 31
        hashResult += result.hashCode()
        hashResult *= 31
        hashResult += hostType.hashCode()
        hashResult *= 31
        hashResult += description.hashCode()
        hashResult *= 31
        hashResult += teamLogo.hashCode()
        hashResult *= 31
        hashResult += opponentName.hashCode()
        return hashResult
    }

    override fun toString(): String {
        return "PreviousMatchData(id=$id, result=$result, hostType=$hostType, description=$description, teamLogo=$teamLogo, opponentName=$opponentName)"
    }
}

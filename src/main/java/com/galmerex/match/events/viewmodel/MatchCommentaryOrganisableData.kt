/*
 * Holds the time, period and type keys a commentary row is sorted by, with value equality over all
 * three.
 */
package com.galmerex.match.events.viewmodel

import com.brimedor.firebaseLiveData.data.item.ItemData as OrganisableData
import com.galmerex.data.model.football.Time

class MatchCommentaryOrganisableData(val time: Time,
                         val period: Int?,
                         val type: Int?): OrganisableData {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MatchCommentaryOrganisableData) return false

        if (time != other.time) return false
        if (period != other.period) return false
        if (type != other.type) return false

        return true
    }

    /**
     * A null period or type adds 0, so a null period and a period of 0 hash alike, but equals
     * still tells them apart.
     */
    override fun hashCode(): Int {
        var result = time.hashCode()
        result = 31 * result + (period?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String{
        return "MatchCommentaryOrganisableData(time=$time, period=$period, type=$type)"
    }
}

package com.galmerex.data.local

import com.google.firebase.database.DataSnapshot
import com.galmerex.data.model.football.CompetitionType

// Reads a string value and maps it to the matching CompetitionType constant.
internal object CompetitionTypeParser : (DataSnapshot) -> CompetitionType? {

    /**
     * valueOf throws IllegalArgumentException for a string that names no constant, so stored
     * values must match the enum names exactly.
     */
    override fun invoke(snapshot: DataSnapshot): CompetitionType? {
        return (snapshot.value as? String)?.let {
            CompetitionType.valueOf(it)
        }
    }
}

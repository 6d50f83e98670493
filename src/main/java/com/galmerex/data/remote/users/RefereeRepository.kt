/*
 * Exposes each official role of a match as LiveData by pairing the matching RefereeQueries path
 * with a handler for the shape of the value. Roles held as one value use ClassSnapshotHandler with
 * String, and roles held as several use ClassListSnapshotHandler with String. Apart from that
 * choice, the methods differ only in their query.
 */
package com.galmerex.data.remote.users

import androidx.lifecycle.LiveData
import app.firebase.snapshot.ClassListSnapshotHandler
import app.firebase.snapshot.ClassSnapshotHandler
import com.brimedor.firebaseLiveData.data.b.FirebaseQueryLiveData
import javax.inject.Inject

class RefereeRepository @Inject constructor(private val queries: RefereeQueries) {

    /**
     * Each call builds a new LiveData, so two calls with the same matchId return separate objects.
     */
    fun getReferee(matchId: String): LiveData<String> {
        return FirebaseQueryLiveData(
            queries.getRefereeQuery(matchId),
            ClassSnapshotHandler(String::class.java)
        )
    }

    fun getRefereeAssistants(matchId: String): LiveData<List<String>> {
        return FirebaseQueryLiveData(
            queries.getRefereeAssistantsQuery(matchId),
            ClassListSnapshotHandler(String::class.java)
        )
    }

    fun getFourthOfficial(matchId: String): LiveData<String> {
        return FirebaseQueryLiveData(
            queries.getFourthOfficialQuery(matchId),
            ClassSnapshotHandler(String::class.java)
        )
    }

    fun getVarAssistants(matchId: String): LiveData<List<String>> {
        return FirebaseQueryLiveData(
            queries.getVarAssistantsQuery(matchId),
            ClassListSnapshotHandler(String::class.java)
        )
    }

    fun getVarOfficial(matchId: String): LiveData<String> {
        return FirebaseQueryLiveData(
            queries.getVarOfficialQuery(matchId),
            ClassSnapshotHandler(String::class.java)
        )
    }

}

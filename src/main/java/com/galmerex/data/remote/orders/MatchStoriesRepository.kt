/*
 * Exposes a match's preview and recap stories as LiveData through MatchStoriesQueries, reading
 * each header as a single string and each content node as a list of strings. The return types are
 * widened to LiveData, so callers cannot reach FirebaseQueryLiveData members as they can with the
 * other repositories.
 */
package com.galmerex.data.remote.orders

import app.firebase.snapshot.ClassListSnapshotHandler
import app.firebase.snapshot.ClassSnapshotHandler
import androidx.lifecycle.LiveData
import com.brimedor.firebaseLiveData.data.b.FirebaseQueryLiveData
import javax.inject.Inject

class MatchStoriesRepository @Inject constructor(private val queries: MatchStoriesQueries) {

    /**
     * Content is read with a list handler typed to String, and headers with a single-value
     * handler, both built from String::class.java.
     */
    fun getPreMatchContent(matchId: String): LiveData<List<String>> = FirebaseQueryLiveData(
                    queries.getPreMatchContentQuery(matchId),
                    ClassListSnapshotHandler(String::class.java))

    fun getPreMatchHeader(matchId: String): LiveData<String> = FirebaseQueryLiveData(
                    queries.getPreMatchHeaderQuery(matchId),
                    ClassSnapshotHandler(String::class.java))

    fun getRecapContent(matchId: String): LiveData<List<String>> = FirebaseQueryLiveData(
                    queries.getRecapContentQuery(matchId),
                    ClassListSnapshotHandler(String::class.java))

    fun getRecapHeader(matchId: String): LiveData<String> = FirebaseQueryLiveData(
                    queries.getRecapHeaderQuery(matchId),
                    ClassSnapshotHandler(String::class.java))
}

/*
 * Declares two season lookups by id: a Firebase Realtime Database Query and an observable LiveData
 * of Season.
 */
package com.galmerex.tablefilter.model;

import androidx.lifecycle.LiveData;

import com.google.firebase.database.Query;
import com.galmerex.data.model.football.Season;

public interface SeasonDataSource {
    Query getSeasonQuery(String seasonId);

    LiveData<Season> getSeason(String seasonId);
}

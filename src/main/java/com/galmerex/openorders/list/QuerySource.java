/*
 * Supplies a Firebase Query and LiveData lists of ids matched to a query string.
 */
package com.galmerex.openorders.list;

import androidx.lifecycle.LiveData;

import com.google.firebase.database.Query;

import java.util.List;

public interface QuerySource {
  Query query();

  LiveData<List<String>> observeIds(String query);
}

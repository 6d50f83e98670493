/*
 * Contract for observing one OwnedShare, looked up by id, as LiveData.
 */
package com.galmerex.match.stock;

import androidx.lifecycle.LiveData;

import com.galmerex.data.model.trading.OwnedShare;

public interface OwnedShareSource {
  LiveData<OwnedShare> observeOwnedShare(String id);
}

/*
 * Gives a user's balance and display name as LiveData, and the User itself directly.
 */
package com.galmerex.feature.home.activity.viewmodel2;

import androidx.lifecycle.LiveData;

import com.galmerex.data.model.userData.profile.User;

import java.math.BigDecimal;

public interface UserSummary {
    LiveData<BigDecimal> getBalance();

    LiveData<String> getDisplayName();

    User getUser();
}

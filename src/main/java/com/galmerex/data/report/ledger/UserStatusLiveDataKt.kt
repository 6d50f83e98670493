/*
 * Turns an observed UserStatus into a boolean stream that is true unless the status equals
 * SELF_EXCLUDED.
 */
package com.galmerex.data.report.ledger

import androidx.lifecycle.LiveData

import com.brimedor.firebaseLiveData.data.b.FirebaseQueryLiveData
import com.galmerex.data.model.userData.profile.UserStatus

import app.livedata.ext.map

fun FirebaseQueryLiveData<UserStatus>.isNotSelfExcluded(): LiveData<Boolean> {
    return map { status -> status != UserStatus.SELF_EXCLUDED }
}

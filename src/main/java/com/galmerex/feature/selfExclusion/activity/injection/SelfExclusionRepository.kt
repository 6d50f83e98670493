/*
 * Data access for the self-exclusion screen: a one-shot server fetch of the exclusion details, and
 * a live stream telling whether the signed-in user's profile status is self-excluded.
 */
package com.galmerex.feature.selfExclusion.activity.injection

import androidx.lifecycle.LiveData
import app.livedata.ext.map
import app.livedata.ext.nonNullSwitch
import com.galmerex.data.model.userData.profile.UserStatus
import com.galmerex.data.model.userData.selfExclusion.SelfExclusionResponse
import com.galmerex.data.network.ResultCallback
import com.galmerex.data.network.api.AuthorizedApiService
import com.galmerex.data.network.gson.RequestExecutor
import com.galmerex.data.report.ledger.UserStatusLiveQuery
import com.galmerex.auth.storage.UserSession
import javax.inject.Inject

class SelfExclusionRepository @Inject constructor(
        private val requestExecutor: RequestExecutor,
        private val apiService: AuthorizedApiService,
        private val userStorage: UserSession,
        private val userProfileProvider: UserStatusLiveQuery
) {

    private fun getCurrentUserId(): String? = userStorage.getUser()?.id

    /**
     * The response arrives through serverCallback; this method returns whatever enqueueCall
     * returns.
     */
    fun fetchSelfExclusion(serverCallback: ResultCallback<SelfExclusionResponse>) = requestExecutor.enqueueCall(apiService.getSelfExclusion(), serverCallback)

    /**
     * The user id is read once, at call time; the status stream maps to true only for
     * SELF_EXCLUDED, so any other status gives false.
     */
    fun observeSelfExcluded(): LiveData<Boolean> = getCurrentUserId().nonNullSwitch { userProfileProvider.observeUserStatus(it).map { userStatus -> userStatus == UserStatus.SELF_EXCLUDED } }
}

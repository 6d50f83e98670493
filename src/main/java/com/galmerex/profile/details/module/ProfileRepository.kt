/*
 * Fetches the user profile by handing the API call to the request executor, which returns the
 * outcome as a RequestResult instead of the raw response.
 */
package com.galmerex.profile.details.module

import com.galmerex.data.model.result.RequestResult
import com.galmerex.data.model.userData.profile.UserProfileResponse
import com.galmerex.data.network.api.AuthorizedApiService
import com.galmerex.data.network.gson.RequestExecutor
import javax.inject.Inject

/**
 * Holds no state of its own, so each fetchUserProfile call goes through the executor again.
 */
class ProfileRepository @Inject constructor(
    private val requestExecutor: RequestExecutor,
    private val apiService: AuthorizedApiService
) {
    /**
     * User profile fetcher.
     *
     * @return profile structure
     */
    suspend fun fetchUserProfile(): RequestResult<UserProfileResponse> =
        requestExecutor.executeRequest { apiService.userProfile() }
}

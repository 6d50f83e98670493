/*
 * Injectable holder of an authorized API service and a request executor, with no methods of its
 * own.
 */
package com.galmerex.di.api

import com.galmerex.data.network.api.AuthorizedApiService
import com.galmerex.data.network.gson.RequestExecutor
import javax.inject.Inject

class PostingRepository @Inject constructor(
    private val apiService: AuthorizedApiService,
    private val requestExecutor: RequestExecutor
)

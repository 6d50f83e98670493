/*
 * Data access for account closure: closeAccount queues the authorized API call through the
 * RequestExecutor, while logout wipes the local session and stored user and signOut leaves
 * Firebase Auth. The view model calls logout and then signOut only after the server confirms the
 * closure.
 */
package com.galmerex.accountclosure.di

import com.google.firebase.auth.FirebaseAuth
import com.galmerex.auth.storage.SessionStorage
import com.galmerex.auth.storage.UserSession
import com.galmerex.data.model.userData.accountClosure.AccountClosureBody
import com.galmerex.data.network.ResultCallback
import com.galmerex.data.network.api.AuthorizedApiService
import com.galmerex.data.network.gson.RequestExecutor
import javax.inject.Inject

class AccountClosureRepository @Inject constructor(
        private val requestExecutor: RequestExecutor,
        private val apiService: AuthorizedApiService,
        private val userStorage: UserSession,
        private val sessionStorage: SessionStorage,
        private val firebaseAuth: FirebaseAuth
) {

    fun closeAccount(accountClosureBody: AccountClosureBody, serverCallback: ResultCallback<Unit>) {
        // Queues the request; the outcome arrives later through serverCallback, not as a return
        // value.
        requestExecutor.enqueueCall(apiService.closeAccount(accountClosureBody), serverCallback)
    }

    fun logout() {
        // Tokens and the last interaction time are removed first, then the stored current user.
        sessionStorage.clear()
        userStorage.invalidate()
    }

    fun signOut() {
        firebaseAuth.signOut()
    }

}

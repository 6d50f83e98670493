/*
 * Marks the current user as not logged in within LoginStateStore whenever inject() is called; with
 * no stored user, it does nothing.
 */
package com.galmerex.di.activity

import com.galmerex.auth.storage.LoginStateStore
import com.galmerex.auth.storage.UserSession
import javax.inject.Inject

class TutorialsResetter @Inject constructor(
        private val userStorage: UserSession,
        private val tutorialsStorage: LoginStateStore
) : Injector {

    override fun inject() {

        currentUserId()?.let {
            tutorialsStorage.setLoggedIn(false, it)
        }
    }

    private fun currentUserId() = userStorage.getUser()?.id
}

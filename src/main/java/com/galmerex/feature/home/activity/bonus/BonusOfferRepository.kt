/*
 * Answers the two checks that gate the bonus dialog and records the login afterwards: a suspending
 * read of a marketing offer flag from the config queries, and a check and update of the stored
 * user's last login.
 */
package com.galmerex.feature.home.activity.bonus

import com.galmerex.auth.storage.UserSession
import com.galmerex.config.ConfigQueries
import com.galmerex.helpers.SingleValueListener
import javax.inject.Inject
import kotlinx.coroutines.suspendCancellableCoroutine
import org.joda.time.DateTime

class BonusOfferRepository @Inject constructor(
  private val userStorage: UserSession,
  private val queries: ConfigQueries
) {


  suspend  fun isRegistered() : Boolean {
   // Suspends until the continuation handed to SingleValueListener is resumed; a null value
   // becomes false.
   return suspendCancellableCoroutine<Boolean?> {
     queries.marketingOffer("REGISTER2021").addListenerForSingleValueEvent(SingleValueListener(it))
   } ?: false
  }

  fun isFirstLogin(): Boolean {
    // True only when a user is stored and has no last login; with no user stored it is false.
    return userStorage.user?.let { it.lastLogin == null } == true
  }

  fun markLoggedIn() {
    // Without a stored user nothing is written; otherwise the user is replaced by a copy with the
    // current time.
    userStorage.user?.let {
      userStorage.user = it.copy(lastLogin = DateTime.now())
    }
  }

}

/*
 * Lists every outcome a sign-in can report as a Result. Fixed outcomes are singleton objects, and
 * two data classes carry extra data: the email of an account that is not activated, and the app
 * status that stopped the login.
 */
package com.galmerex.auth.login

import com.galmerex.data.model.result.Result
import com.galmerex.startup.status.AppStatus

sealed class LoginResult : Result {
    object Unknown : LoginResult()
    object ServerError : LoginResult()
    object InvalidCredentials : LoginResult()
    object IdNotVerified : LoginResult()
    data class UserNotActivated(val email: String) : LoginResult()
    object Blocked : LoginResult()
    object Cancelled : LoginResult()
    object Empty : LoginResult()
    object Verified : LoginResult()
    object Incomplete : LoginResult()
    data class Status(val status: AppStatus) : LoginResult()
}

/*
 * Runs the sign-in flow. It checks the app status first, then calls the repository, maps any
 * failure through per-result error handlers, and on success saves the user and tokens and updates
 * analytics and chat visitor info. signIn is written in continuation-passing form: it builds a
 * suspend lambda and starts it on the caller's continuation, so it returns either the Result
 * itself or the coroutine-suspended marker. Each repository call is bridged the same way with
 * suspendCoroutineUninterceptedOrReturn. The final success outcome depends on session flags that
 * are read after the saves.
 */
package com.galmerex.auth.login

import com.galmerex.analytics.event.AnalyticsTracker
import com.galmerex.app.service.factory.StatusInteractor
import com.galmerex.chat.visitor.VisitorInfoUpdater
import com.galmerex.data.model.result.Failure
import com.galmerex.data.model.result.Result
import com.galmerex.data.model.result.Success
import com.galmerex.data.model.result.UnknownError
import com.galmerex.data.model.userData.session.AuthenticationResponse
import com.galmerex.di.response.ErrorHandler
import com.galmerex.di.response.ResultHandler
import com.galmerex.di.response.toResult
import com.galmerex.startup.status.shouldClearUserData
import com.galmerex.startup.status.shouldNotifyAboutAppStatus
import javax.inject.Inject
import kotlin.reflect.KClass
import com.galmerex.data.model.result.RequestResult
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.Continuation

class LoginUseCase @Inject constructor(
    private val repository: AuthSessionStore,
    private val liveChatController: VisitorInfoUpdater,
    private val analyticsController: AnalyticsTracker,
    private val statusInteractor: StatusInteractor
) : AuthRemoteApi {

    // Maps each login failure result to the handler that recognises its error response.
    private fun createStateHandlers(
        email: String
    ): Map<KClass<out Result>, ResultHandler<LoginResult>> {
        // The map is built on each call because UserNotActivatedHandler needs the email being
        // signed in.
        return mapOf(
            LoginResult.ServerError::class to BadRequestErrorHandler(),
            LoginResult.InvalidCredentials::class to AccountClosedErrorHandler(),
            LoginResult.IdNotVerified::class to IdNotVerifiedErrorHandler(),
            LoginResult.UserNotActivated::class to UserNotActivatedHandler(email),
            LoginResult.Blocked::class to FailedLoginsErrorHandler(),
            LoginResult.Cancelled::class to AccountBlockedErrorHandler()
        )
    }

    /**
     * True only when there is no saved user, the user is not logged in, and the account is
     * verified.
     */
    private fun canAccess() = !repository.hasSavedUser() &&
            !repository.isLoggedIn() &&
            repository.isVerified()

    /**
     * This is checked first in onAuthenticated, so an unexpired, unremembered session gives
     * Verified even when canAccess would also hold.
     */
    private fun canOpenChat() = !repository.isSessionExpired() &&
            !repository.isRemembered()

    private suspend fun onAuthenticated(
        success: Success<AuthenticationResponse>,
        fcmToken: String?
    ): LoginResult {
        // Progress covers only the user and token saves; the later request, analytics and chat
        // steps run after it is hidden.
        repository.showProgress()
        repository.saveUser(success.data.user)
        repository.saveTokens(success.data.tokens)
        repository.hideProgress()
        // A null token skips this request and is sent to analytics as an empty FCM_TOKEN property.
        if (fcmToken != null) {
            // The lambda passes the continuation to the repository and returns its value, so this
            // suspends only when the repository returns the suspended marker.
            suspendCoroutineUninterceptedOrReturn<Unit> { repository.requestPasswordReset(fcmToken, it) }
        }
        analyticsController.setUser(
            success.data.user
        )
        analyticsController.setUserProperties(
            mapOf("FCM_TOKEN" to fcmToken.orEmpty())
        )
        // This runs only after the user and tokens have been saved.
        liveChatController.updateFromCurrentUser()
        // For example, an unexpired session that is not remembered gives Verified; failing that,
        // no saved user, not logged in and verified gives Incomplete; anything else gives Unknown.
        return when {
            canOpenChat() -> LoginResult.Verified
            canAccess() -> LoginResult.Incomplete
            else -> LoginResult.Unknown
        }
    }

    override fun signIn(
        email: String,
        password: String,
        errorHandler: ErrorHandler,
        continuation: Continuation<in Result>
    ): Any? = suspend { run<Result> signIn@{
        val status = statusInteractor.checkStatus()
        // Status checks come before any network call, and clearing data takes priority over
        // notifying; UnknownError is returned rather than a LoginResult.
        if (status.shouldClearUserData()) {
            return@signIn UnknownError
        }
        if (status.shouldNotifyAboutAppStatus()) {
            return@signIn LoginResult.Status(status)
        }
        val result = suspendCoroutineUninterceptedOrReturn<RequestResult<AuthenticationResponse>> { repository.signIn(email, password, errorHandler, it) }
        // Every Failure returns here, so the cast below only sees results that are not failures.
        if (result is Failure<*>) {
            return@signIn toResult<LoginResult>(result.errorResponse, createStateHandlers(email))
        }
        result as Success<AuthenticationResponse>
        val fcmToken = result.data.tokens.firebaseToken
        // The Firebase token from the response is checked here, while the token fetched next is
        // what onAuthenticated receives as fcmToken.
        val isEmailRegistered = suspendCoroutineUninterceptedOrReturn<Boolean> { repository.isEmailRegistered(fcmToken, it) }
        val accessToken = suspendCoroutineUninterceptedOrReturn<String?> { repository.fetchAccessToken(it) }
        // An unregistered email returns Empty without saving the user or tokens.
        if (isEmailRegistered) {
            onAuthenticated(result, accessToken)
        } else {
            LoginResult.Empty
        }
    } }.startCoroutineUninterceptedOrReturn(continuation)
}

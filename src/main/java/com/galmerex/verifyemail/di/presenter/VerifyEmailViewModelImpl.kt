/*
 * Implements the verify-email view model. A lateinit config set through setConfig supplies the
 * resend request's email and the text resource ids. Inner classes for events, actions, text ids
 * and the messenger share that state. A resend goes through EmailVerificationRepository with a
 * callback built from postingCallbackFactory. Its configuration adds a handler for HTTP 400, which
 * reports a dedicated error through the messenger's AuthRoute.
 */
package com.galmerex.verifyemail.di.presenter

import app.livedata.LiveValue
import app.livedata.single.EventLiveData
import okhttp3.ResponseBody
import com.galmerex.R
import com.galmerex.di.response.ApiCallFactory
import com.galmerex.di.response.PostingCallbackConfiguration
import com.galmerex.f.a.message.AuthRoute
import com.galmerex.error.message.ErrorMessage
import com.galmerex.feature.authorization.verifyEmail.activity.VerifyEmailScreenConfig

class VerifyEmailViewModelImpl(
    private val repository: EmailVerificationRepository,
    override val postingCallbackFactory: ApiCallFactory
) : VerifyEmailViewModel()
{
    /**
     * Reading config before setConfig throws UninitializedPropertyAccessException. So getConfig,
     * onResendClick and the first TextIds read all need setConfig to have run.
     */
    private lateinit var config: VerifyEmailScreenConfig

    fun getConfig() = config

    /**
     * Built on the first resend and reused for every later one.
     */
    private val postingCallbackLazy = lazy {
        postingCallbackFactory.buildConfiguration {
            // HTTP 400 on resend: show a dedicated error message and mark the error as handled
            httpCodeErrorHandlers.put(400) {
                val message = ErrorMessage.MessageWithResId(R.string.error_resend_verification_email_request_failed, ErrorMessage.MessageType.ERROR)
                // If no AuthRoute is set, the message is dropped, but the handler still returns
                // true.
                messenger.messageSink?.onError(message)
                true
            }
        }
    }

    private fun getPostingCallback(): PostingCallbackConfiguration = postingCallbackLazy.value

    override fun setConfig(config: VerifyEmailScreenConfig)
    {
        this.config = config
    }

    inner class MessengerImpl : Messenger
    {
        var messageSink: AuthRoute? = null
        override fun getAuthRoute() = messageSink
        override fun setAuthRoute(authRoute: AuthRoute?) { messageSink = authRoute }
    }

    inner class EventsImpl : Events
    {
        override val retryEvents = EventLiveData<Unit>()
        override val closeEvents = EventLiveData<Unit>()
        override val errorEvents = EventLiveData<Unit>()
    }

    inner class TextIdsImpl : TextIds
    {
        // Each LiveValue is created on first access and keeps the config value read at that time.
        // A later setConfig does not update it.
        private val titleIds = lazy { LiveValue(config.getIconRes()) }
        private val errorIds = lazy { LiveValue(config.getDescriptionRes()) }

        override val errorTextIds: LiveValue<Int>
            get() = errorIds.value

        override val titleTextIds: LiveValue<Int>
            get() = titleIds.value
    }

    inner class ActionsImpl : Actions
    {
        override fun onCloseClick()
        {
            events.closeEvents.clear()
        }

        override fun onResendClick()
        {
            repository.resendVerificationEmail(config.email, postingCallbackFactory.createConfiguredCallback<ResponseBody>(getPostingCallback()) {
                events.errorEvents.clear()
            })
        }

        override fun onContactSupportClick()
        {
            events.retryEvents.clear()
        }
    }

    override val textIds = TextIdsImpl()

    override val actions = ActionsImpl()

    override val messenger = MessengerImpl()

    override val events = EventsImpl()
}

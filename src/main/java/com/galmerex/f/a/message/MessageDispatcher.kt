/*
 * Routes ErrorMessage values raised by ActionDetails instances to every MessageHandler. connect()
 * assigns this dispatcher to each instance's authRoute property. Each onError call then hands the
 * same message to handle on all receivers.
 */
package com.galmerex.f.a.message

import com.galmerex.error.message.ErrorMessage
import com.galmerex.common.bus.Connectable
import javax.inject.Inject

/**
 * Both sets are injected. connect() overwrites any authRoute an instance already held.
 */
class MessageDispatcher @Inject constructor(
    emitterHolders: Set<@JvmSuppressWildcards ActionDetails>,
    eventReceivers: Set<@JvmSuppressWildcards MessageHandler>
) : AuthRoute, Connectable {

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////

    private val emitters = emitterHolders
    /**
     * Handlers run in set iteration order. A failure in one handler skips the later ones.
     */
    private val receivers = eventReceivers

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////

    override fun onError(uiMessage: ErrorMessage) =
        receivers.forEach { it.handle(uiMessage) }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////

    override fun connect() =
        emitters.forEach { it.authRoute = this }
}

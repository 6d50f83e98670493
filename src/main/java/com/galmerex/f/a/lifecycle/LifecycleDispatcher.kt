/*
 * Fans a parameterless lifecycle signal out to every injected LifecycleCallback through
 * onLifecycle. connect() passes this dispatcher to each DepositRouter via setForcedLogoutCallback.
 * Until connect() runs, those routers cannot reach the callbacks through this class.
 */
package com.galmerex.f.a.lifecycle

import com.galmerex.common.bus.Connectable
import javax.inject.Inject

/**
 * Both sets are injected. The wildcard suppression keeps their Java type as plain Set<T>.
 */
class LifecycleDispatcher @Inject constructor(
    emitterHolders: Set<@JvmSuppressWildcards DepositRouter>,
    eventReceivers: Set<@JvmSuppressWildcards LifecycleCallback>
) : ForcedLogoutCallback, Connectable {

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////

    private val emitters = emitterHolders
    /**
     * Callbacks run in set iteration order. A throwing callback stops delivery to the rest.
     */
    private val receivers = eventReceivers

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////

    override fun connect() =
        emitters.forEach { it.setForcedLogoutCallback(this) }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////

    override fun invoke() =
        receivers.forEach { it.onLifecycle() }
}

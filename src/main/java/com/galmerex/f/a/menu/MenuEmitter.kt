/*
 * Passes index changes from IndexSource emitters on to IndexObserver receivers. connect()
 * subscribes this object to each source. Each onIndex call is then forwarded as onIndexChanged
 * with the same value, so 3 arrives as 3.
 */
package com.galmerex.f.a.menu

import com.galmerex.common.bus.Connectable
import javax.inject.Inject

/**
 * Both sets are injected. With an empty emitter set, connect() subscribes nothing.
 */
class MenuEmitter @Inject constructor(
    emitterHolders: Set<@JvmSuppressWildcards IndexSource>,
    eventReceivers: Set<@JvmSuppressWildcards IndexObserver>
) : IndexListener, Connectable {

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////

    private val emitters = emitterHolders
    /**
     * Observers are notified in set iteration order. An exception from one observer halts the
     * rest.
     */
    private val receivers = eventReceivers

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////

    override fun onIndex(index: Int) =
        receivers.forEach { it.onIndexChanged(index) }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////

    override fun connect() =
        emitters.forEach { it.subscribe(this) }
}

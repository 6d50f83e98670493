/*
 * Relays integer progress values from ProgressEmitter instances to every ProgressHandler.
 * connect() gives this object to each emitter's emit. Each receive(index) then forwards the value
 * unchanged to handle.
 */
package com.galmerex.f.a.progress

import com.galmerex.common.bus.Connectable
import javax.inject.Inject

/**
 * Both sets are injected. If the receiver set is empty, received values go nowhere.
 */
class ProgressDispatcher @Inject constructor(
    emitterHolders: Set<@JvmSuppressWildcards ProgressEmitter>,
    eventReceivers: Set<@JvmSuppressWildcards ProgressHandler>
) : ProgressReceiver, Connectable {

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////

    private val emitters = emitterHolders
    /**
     * Delivery follows set iteration order. An exception from one handler skips those after it.
     */
    private val receivers = eventReceivers

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////

    override fun receive(index: Int) =
        receivers.forEach { it.handle(index) }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////

    override fun connect() =
        emitters.forEach { it.emit(this) }
}

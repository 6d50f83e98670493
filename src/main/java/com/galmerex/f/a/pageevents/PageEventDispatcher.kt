/*
 * Spreads BottomTab pages from PageEmitter instances to every PageHandler. connect() passes this
 * object to each emitter's emit. Each receive(page) then calls handle with that same page on all
 * handlers.
 */
package com.galmerex.f.a.pageevents

import com.galmerex.common.bus.Connectable
import com.galmerex.ui.view.model.BottomTab
import javax.inject.Inject

/**
 * Both sets are injected as plain Set<T>. An empty handler set makes receive a no-op.
 */
class PageEventDispatcher @Inject constructor(
    emitterHolders: Set<@JvmSuppressWildcards PageEmitter>,
    eventReceivers: Set<@JvmSuppressWildcards PageHandler>
) : PageReceiver, Connectable {

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////

    private val emitters = emitterHolders
    /**
     * Handlers are called in set iteration order. An exception stops the rest.
     */
    private val receivers = eventReceivers

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////

    override fun receive(page: BottomTab) =
        receivers.forEach { it.handle(page) }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////

    override fun connect() =
        emitters.forEach { it.emit(this) }
}

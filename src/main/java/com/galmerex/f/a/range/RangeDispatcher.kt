/*
 * Forwards size changes from SizeListenerRegistrar emitters to every SizeObserver. connect() adds
 * this object as a listener on each registrar. Each onSizeChanged then calls onSizeUpdated with
 * both values untouched, so (1080, 1920) arrives as (1080, 1920).
 */
package com.galmerex.f.a.range

import com.galmerex.common.bus.Connectable
import javax.inject.Inject

class RangeDispatcher @Inject constructor(
    emitterHolders: Set<@JvmSuppressWildcards SizeListenerRegistrar>,
    eventReceivers: Set<@JvmSuppressWildcards SizeObserver>
) : SizeListener, Connectable {

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////

    private val emitters = emitterHolders
    /**
     * Observers run in set iteration order. An exception from one halts delivery to the rest.
     */
    private val receivers = eventReceivers

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////

    override fun onSizeChanged(width: Int, height: Int) =
        receivers.forEach { it.onSizeUpdated(width, height) }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////

    override fun connect() =
        emitters.forEach { it.addListener(this) }
}

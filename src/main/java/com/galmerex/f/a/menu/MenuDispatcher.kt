/*
 * Forwards a selected index and the item list from ItemSource emitters to every ItemCallback.
 * connect() attaches this dispatcher to each source. Afterwards, onIndex and onItems pass their
 * argument unchanged to each receiver. An empty receiver set simply drops events.
 */
package com.galmerex.f.a.menu

import com.galmerex.common.bus.Connectable
import javax.inject.Inject

class MenuDispatcher @Inject constructor(
    emitterHolders: Set<@JvmSuppressWildcards ItemSource>,
    eventReceivers: Set<@JvmSuppressWildcards ItemCallback>
) : ItemListener, Connectable {

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////

    private val emitters = emitterHolders
    /**
     * Receivers are called in set iteration order.
     */
    private val receivers = eventReceivers

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////

    override fun onIndex(index: Int) =
        receivers.forEach { it.onIndex(index) }

    /**
     * Every receiver gets the same list reference, so a change one receiver makes to a mutable
     * list is seen by the receivers after it.
     */
    override fun onItems(menuItems: List<MenuItemData>) =
        receivers.forEach { it.onItems(menuItems) }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////

    override fun connect() =
        emitters.forEach { it.attach(this) }
}

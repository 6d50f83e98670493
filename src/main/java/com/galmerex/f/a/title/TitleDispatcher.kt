/*
 * Relays titles from MessageSource emitters to every MessageObserver, in two forms. A plain String
 * goes through onText to showText. A FormattedString goes through onFormatted to showFormatted.
 * connect() adds this object as a listener on each source, and both paths then fan out to all
 * observers.
 */
package com.galmerex.f.a.title

import com.galmerex.data.model.FormattedString
import com.galmerex.common.bus.Connectable
import javax.inject.Inject

class TitleDispatcher @Inject constructor(
    emitterHolders: Set<@JvmSuppressWildcards MessageSource>,
    eventReceivers: Set<@JvmSuppressWildcards MessageObserver>
) : MessageListener, Connectable {

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////

    private val emitters = emitterHolders
    /**
     * Observers are called in set iteration order. A throwing observer skips the rest.
     */
    private val receivers = eventReceivers

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////

    override fun onText(title: String) =
        receivers.forEach { it.showText(title) }

    /**
     * Same fan-out as onText, but for formatted titles. The same object goes to each observer.
     */
    override fun onFormatted(title: FormattedString) =
        receivers.forEach { it.showFormatted(title) }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////

    override fun connect() =
        emitters.forEach { it.addListener(this) }
}

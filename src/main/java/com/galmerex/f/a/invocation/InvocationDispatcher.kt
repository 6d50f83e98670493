/*
 * Relays a call with no arguments from the injected AddressModel holders to every injected
 * InvocationCallback. connect() hands this dispatcher to each holder through
 * setForbiddenCountryAction. After that, each invoke() fans out to onInvoke on all receivers.
 * Holders have no route to the receivers through this class until connect() has run.
 */
package com.galmerex.f.a.invocation

import com.galmerex.common.bus.Connectable
import javax.inject.Inject

class InvocationDispatcher @Inject constructor(
    emitterHolders: Set<@JvmSuppressWildcards AddressModel>,
    eventReceivers: Set<@JvmSuppressWildcards InvocationCallback>
) : ForbiddenCountryAction, Connectable {

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////

    private val emitters = emitterHolders
    /**
     * forEach calls the receivers in the set's iteration order. An exception from one receiver
     * skips the receivers after it.
     */
    private val receivers = eventReceivers

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////

    override fun connect() =
        emitters.forEach { it.setForbiddenCountryAction(this) }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////

    override fun invoke() =
        receivers.forEach { it.onInvoke() }
}

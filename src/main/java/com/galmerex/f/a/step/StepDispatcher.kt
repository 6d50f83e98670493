/*
 * Carries RegisterStep values from CallbackRegistrar emitters to every RegisterObserver. connect()
 * registers this object as a listener on each registrar. From then on, each onRegistered call is
 * forwarded as onRegistrationComplete with the same step object.
 */
package com.galmerex.f.a.step

import com.galmerex.common.bus.Connectable
import com.galmerex.feature.authorization.register.activity.flow.RegisterStep
import javax.inject.Inject

/**
 * Both sets are injected. With an empty observer set, onRegistered does nothing.
 */
class StepDispatcher @Inject constructor(
    emitterHolders: Set<@JvmSuppressWildcards CallbackRegistrar>,
    eventReceivers: Set<@JvmSuppressWildcards RegisterObserver>
) : RegisterListener, Connectable {

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////

    private val emitters = emitterHolders
    /**
     * Observers are called in set iteration order. An observer that throws prevents delivery to
     * those after it.
     */
    private val receivers = eventReceivers

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////

    override fun onRegistered(step: RegisterStep) =
        receivers.forEach { it.onRegistrationComplete(step) }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////

    override fun connect() =
        emitters.forEach { it.addListener(this) }
}

/*
 * Relays titles from MessageBinder emitters to every StringResObserver. connect() binds this
 * object to each binder. Titles given as a string resource id go to showResource. Titles given as
 * plain text arrive through showText and are forwarded as showText2.
 */
package com.galmerex.f.a.title

import androidx.annotation.StringRes
import com.galmerex.common.bus.Connectable
import javax.inject.Inject

/**
 * Both sets are injected. With an empty binder set, connect() binds nothing.
 */
class TitleEmitter @Inject constructor(
    emitterHolders: Set<@JvmSuppressWildcards MessageBinder>,
    eventReceivers: Set<@JvmSuppressWildcards StringResObserver>
) : StringResListener, Connectable {

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////

    private val emitters = emitterHolders
    /**
     * Observers run in set iteration order. An exception from one stops the rest.
     */
    private val receivers = eventReceivers

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////

    override fun showResource(@StringRes resId: Int) =
        receivers.forEach { it.showResource(resId) }

    /**
     * The text is passed on unchanged, only under the method name showText2.
     */
    override fun showText(title: String) =
        receivers.forEach { it.showText2(title) }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////

    override fun connect() =
        emitters.forEach { it.bind(this) }
}

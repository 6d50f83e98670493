/*
 * Fans out a refresh to every injected Dismissable by calling dismiss, and on connect registers
 * itself with each injected RefreshListener through onRefresh.
 */
package com.galmerex.feature.home.activity.modules

import com.galmerex.common.bus.Connectable
import javax.inject.Inject

class HomeEventDispatcher @Inject constructor(

    private val emitterHolders: Set<@JvmSuppressWildcards RefreshListener>,
    private val eventReceivers: Set<@JvmSuppressWildcards Dismissable>

) : Refreshable, Connectable {

    override fun refresh() {
        eventReceivers.forEach { it.dismiss() }
    }

    override fun connect() {
        emitterHolders.forEach { it.onRefresh(this) }
    }

}

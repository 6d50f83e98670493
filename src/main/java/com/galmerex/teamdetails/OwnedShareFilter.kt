/*
 * Accepts an owned share only when it is non-null and the flag is exactly true, so a null flag
 * rejects it just as false does.
 */
package com.galmerex.teamdetails

import com.galmerex.data.model.trading.OwnedShare

internal object OwnedShareFilter : Function2<OwnedShare?, Boolean?, Boolean> {
    fun matches(share: OwnedShare?, b: Boolean?): Boolean = share != null && b == true

    override fun invoke(share: OwnedShare?, b: Boolean?): Boolean = matches(share, b)
}

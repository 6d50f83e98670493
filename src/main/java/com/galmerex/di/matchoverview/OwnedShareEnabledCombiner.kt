/*
 * Yields true only when an owned share is present and both nullable flags are true; a null flag
 * counts as false.
 */
package com.galmerex.di.matchoverview

import com.galmerex.data.model.trading.OwnedShare

internal object OwnedShareEnabledCombiner : (OwnedShare?, Boolean?, Boolean?) -> Boolean {
    private fun isOwnedAndBothTrue(owned: OwnedShare?, first: Boolean?, second: Boolean?): Boolean = owned != null && (first == true) && (second == true)
    override fun invoke(owned: OwnedShare?, first: Boolean?, second: Boolean?): Boolean = isOwnedAndBothTrue(owned, first, second)
}

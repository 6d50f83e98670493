/*
 * Yields true only when an owned share is present and the nullable flag is true; a null flag
 * counts as false.
 */
package com.galmerex.di.matchoverview

import com.galmerex.data.model.trading.OwnedShare

internal object OwnedShareFlagCombiner : (OwnedShare?, Boolean?) -> Boolean {
    private fun isOwnedAndTrue(owned: OwnedShare?, flag: Boolean?): Boolean = owned != null && (flag == true)
    override fun invoke(owned: OwnedShare?, flag: Boolean?): Boolean = isOwnedAndTrue(owned, flag)
}

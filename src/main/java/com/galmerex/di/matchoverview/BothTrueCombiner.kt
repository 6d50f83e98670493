/*
 * Yields true only when both nullable flags are true; a null flag counts as false.
 */
package com.galmerex.di.matchoverview

internal object BothTrueCombiner : (Boolean?, Boolean?) -> Boolean {
    private fun bothTrue(first: Boolean?, second: Boolean?) = (first == true) && (second == true)
    override fun invoke(first: Boolean?, second: Boolean?) = bothTrue(first, second)
}

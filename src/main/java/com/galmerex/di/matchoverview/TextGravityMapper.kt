package com.galmerex.di.matchoverview

import android.view.Gravity

// Start-aligns the reason text while a reason is shown, centers it otherwise.
internal object TextGravityMapper : (Int?) -> Int {
    /**
     * Any non-null resource id, whatever its value, selects START; only null selects CENTER.
     */
    private fun gravityFor(resId: Int?) = resId?.let { Gravity.START } ?: Gravity.CENTER
    override fun invoke(resId: Int?) = gravityFor(resId)
}

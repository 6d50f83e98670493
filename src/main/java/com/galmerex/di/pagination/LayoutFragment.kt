/*
 * Fragment that carries a layout resource id in its arguments. Build it through newInstance so the
 * argument is present.
 */
package com.galmerex.di.pagination

import android.os.Bundle
import androidx.annotation.LayoutRes
import com.galmerex.screen.fragment.AnalyticsFragment

class LayoutFragment : AnalyticsFragment() {

    companion object Factory {

        fun newInstance(@LayoutRes layoutResId: Int): LayoutFragment = LayoutFragment().apply {
            arguments = Bundle().apply {
                // This key must match the one read by LayoutArgumentReader.
                putInt("layoutResId", layoutResId)
            }
        }
    }
}

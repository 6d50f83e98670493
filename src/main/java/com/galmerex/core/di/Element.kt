package com.galmerex.core.di

import android.view.View
import androidx.annotation.LayoutRes

/**
 * Request holder for inflation.
 */
data class Element(val view: View, @LayoutRes val layoutResId: Int, val onInflated: (View) -> Unit)

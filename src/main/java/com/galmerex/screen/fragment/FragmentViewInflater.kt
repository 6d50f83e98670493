/*
 * Inflates the injected layout resource and logs, at debug level, how many wall-clock milliseconds
 * the inflation took.
 */
package com.galmerex.screen.fragment

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import javax.inject.Inject

open class FragmentViewInflater @Inject constructor(@param:LayoutRes
                                                    private val layoutRes: Int) : ScreenViewCreator {

    override fun createView(inflater: LayoutInflater, group: ViewGroup?): View {
        val start = System.currentTimeMillis()
        // Passing false leaves the view unattached; group only supplies layout params, and
        // attaching is left to the caller.
        val view = inflater.inflate(layoutRes, group, false)
        val end = System.currentTimeMillis()
        // With a null group, the resource name is logged as null.
        Log.d("FragmentViewInflater", "Inflation time: ${end - start}ms for ${group?.resources?.getResourceEntryName(layoutRes)}")
        return view
    }

}

/*
 * Builds the dialog's view by inflating the layout resource given at construction; with
 * attachToRoot false the view comes back unattached, and container only supplies layout
 * parameters.
 */
package com.galmerex.ui.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import javax.inject.Inject

open class DialogLayoutViewFactory
@Inject
constructor(
        @LayoutRes private val layoutRes: Int
) : DialogViewCreator {

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(layoutRes, container, false)
    }

}

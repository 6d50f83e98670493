/*
 * Inflates the layout into the activity on every getView call and returns the android.R.id.content
 * container that holds it, not the layout's own root.
 */
package com.galmerex.ui

import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject

open class ActivityContentView @Inject constructor(
        private val activity: AppCompatActivity,
        @LayoutRes private val layoutRes: Int
): ViewProvider {

    override fun getView(): View {
        activity.setContentView(layoutRes)
        return activity.findViewById(android.R.id.content)
    }
}

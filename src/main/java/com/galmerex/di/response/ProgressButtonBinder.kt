/*
 * Binds ProgressState LiveData to views for a lifecycle owner. While observed, loading drives the
 * progress button's in-progress state, and refreshing disables the dependent views while true and
 * enables them otherwise.
 */
package com.galmerex.di.response

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.ui.view.ProgressButton

class ProgressButtonBinder(
    private val lifecycleOwner: LifecycleOwner,
    private val accessor: ProgressState,
    private val progressButton: ProgressButton?,
    private val dependentViews: List<View?>? = null
) : ScreenPresenter,
    BindingView by ViewHolder() {

    override fun refresh() {
        accessor.loading.observe(lifecycleOwner, Observer<Boolean?> {
            // A null value is treated as not in progress.
            progressButton?.setInProgress(it ?: false)
        })
        // A null value counts as not refreshing, so the views are enabled; null entries in the
        // list are skipped.
        accessor.refreshing.observe(lifecycleOwner, Observer<Boolean?> { show ->
            dependentViews?.forEach { it?.isEnabled = show != true }
        })
    }
}

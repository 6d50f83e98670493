package com.galmerex.features.components.progress.decorator

import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.features.components.progress.ProgressViewModel
import javax.inject.Inject

class ProgressBarDecorator @Inject constructor(
        private val activity: AppCompatActivity,
        private val accessor: ProgressViewModel.ProgressAccessor) :
        ScreenPresenter,
        BindingView by ViewHolder() {

    /**
     * Lazy, so the lookup runs once on first use; if view is still null then, the bar stays
     * null for this decorator's lifetime.
     */
    private val progressBar by lazy { view?.findViewById(ViewIds.horizontalProgressBar) as ProgressBar? }

    /**
     * Each call adds new observers for the activity, so repeated refreshes stack duplicate
     * observers until the activity is destroyed.
     */
    override fun refresh() {
        super.refresh()
        // Mirrors the accessor's max and progress values onto the bar; null values are ignored.
        accessor.max.observe(activity, Observer<Int> { max: Int? ->
            max?.let { progressBar?.max = it }
        })
        accessor.progress.observe(activity, Observer<Int> { progress: Int? ->
            progress?.let { progressBar?.progress = it }
        })
    }

}

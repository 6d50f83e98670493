/*
 * Opens the split details screen whenever the bound item's details source emits. The source is set
 * at bind time, observed in onRefresh and released in clear.
 */
package com.galmerex.trading.split.view

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.feature.splitDetails.activity.SplitDetailsActivity
import com.galmerex.trading.split.item.SplitItem

class SplitNavigator(
    private val lifecycleOwner: LifecycleOwner,
    private val context: Context
) : SimplePresenter {

    private var detailsSource: SplitItem.DetailsSource? = null

    fun setDetailsSource(detailsSource: SplitItem.DetailsSource?) {
        this.detailsSource = detailsSource
    }

    override fun onRefresh() {
        // Each call registers a new observer tied to lifecycleOwner, so the observer stops when
        // that owner is destroyed.
        detailsSource?.details?.observe(lifecycleOwner, Observer { causeDetails ->
            context.startActivity(SplitDetailsActivity.createIntent(context, causeDetails))
        })
    }

    override fun clear() {
        // Removes every observer this owner has on the source, including all those added by
        // onRefresh, before dropping the reference.
        detailsSource?.details?.removeObservers(lifecycleOwner)
        detailsSource = null
    }
}

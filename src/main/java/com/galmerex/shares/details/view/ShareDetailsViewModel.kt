/*
 * Defines the share-details screen contract. Two setters drive the empty-list and split-label
 * flags. The state exposes LiveData for the holding's figures and a formatted percentage. The
 * actions carry a one-shot event for closing the screen.
 */
package com.galmerex.shares.details.view

import androidx.lifecycle.LiveData
import app.livedata.single.SingleLiveEvent
import com.galmerex.shares.details.BaseShareDetails
import java.math.BigDecimal

abstract class ShareDetailsViewModel : BaseShareDetails() {

    abstract fun setShowEmptyListText(shouldShowEmptyListText: Boolean)

    abstract fun setShowSplitLabels(shouldShowSplitLabels: Boolean)

    abstract val state: ShareDetailsState

    abstract val actions: ShareDetailsActions

    interface ShareDetailsState {

        val profit: LiveData<BigDecimal?>

        val showEmptyListText: LiveData<Boolean>

        val invested: LiveData<BigDecimal?>

        val totalValue: LiveData<BigDecimal?>

        val fee: LiveData<BigDecimal?>

        val averagePrice: LiveData<BigDecimal?>

        val showSplitLabels: LiveData<Boolean>

        val formattedPercentage: LiveData<String?>

        val amount: LiveData<BigDecimal?>

    }

    interface ShareDetailsActions {

        val closeOnSoldOut: SingleLiveEvent<Unit>
    }
}

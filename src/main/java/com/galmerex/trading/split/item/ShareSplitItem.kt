/*
 * Presents one owned share split as a list row. Its date and share-count change are held in live
 * values, and the row's sorting data is derived from the date. A click posts a details event
 * carrying the team id and split id. The view holder hands values, clickHandler and details to
 * three separate binders, so these inner objects are the item's whole link to the view.
 */
package com.galmerex.trading.split.item

import androidx.lifecycle.LiveData
import app.livedata.LiveValue
import app.livedata.single.EventLiveData
import app.livedata.ext.map
import com.galmerex.data.model.trading.OwnedShareSplit
import com.galmerex.data.model.trading.SplitDetails
import com.galmerex.shares.details.ShareDetailsOrganisableData
import java.math.BigDecimal
import org.joda.time.DateTime

class ShareSplitItem(
    private val teamId: String,
    private val shareSplit: OwnedShareSplit
) : SplitItem() {

    override val clickHandler: SplitClickHandler = SplitClickHandler()
    override val values: SplitValuesImpl = SplitValuesImpl()
    override val details: DetailsSourceImpl = DetailsSourceImpl()

    // Items are organised by the split date
    private val rowState: LiveData<ShareDetailsOrganisableData> by lazy {
        // Built lazily on the first liveData() call. A null date maps to null rather than to an
        // organisable entry, and the cast narrows the mapped type to fit the override.
        values.date.map { date ->
            date?.let {
                ShareDetailsOrganisableData(date)
            }
        } as LiveData<ShareDetailsOrganisableData>
    }

    override fun liveData(): LiveData<ShareDetailsOrganisableData> {
        return rowState
    }

    inner class SplitValuesImpl : SplitValues {
        override val date: LiveValue<DateTime> = LiveValue(shareSplit.date)
        override val amount: LiveValue<BigDecimal> = LiveValue(shareSplit.sharesAmountDiff)
    }

    inner class DetailsSourceImpl : DetailsSource {
        override val details: EventLiveData<SplitDetails> = EventLiveData()
    }

    inner class SplitClickHandler : ClickHandler {

        override fun onClick() {
            // Each click posts a new event on this source, and SplitNavigator observes it to open
            // the details screen.
            details.details.postValue(SplitDetails(teamId, shareSplit.splitId))
        }
    }
}

/*
 * Base for match commentary rows: a screen view model that is also a state holder publishing the
 * commentary's time plus the ordinals of its period and type. Subclasses supply the commentary and
 * a CommentaryItemState of LiveData fields for the row, and override the visibility setters to
 * post into that state.
 */
package com.galmerex.matchCommentary.items

import androidx.lifecycle.LiveData
import com.brimedor.firebaseLiveData.data.item.Item as StateHolder
import com.galmerex.R
import com.galmerex.data.model.football.Time
import com.galmerex.data.model.football.matchDetails.Commentary
import com.galmerex.match.events.viewmodel.MatchCommentaryOrganisableData as CommentaryRowModel
import com.galmerex.screen.viewmodel.ScreenViewModel
import app.livedata.LiveValue

abstract class BaseCommentaryItem : ScreenViewModel(), StateHolder<CommentaryRowModel> {

    abstract val commentary: Commentary

    abstract val state: CommentaryItemState

    /**
     * Lazy because commentary is overridden in a subclass and is not yet set while this base class
     * is constructed; it is built on the first liveData() call, and a null period or type gives a
     * null ordinal.
     */
    private val stateLiveData: LiveData<CommentaryRowModel> by lazy {
        LiveValue(
            CommentaryRowModel(
                commentary.time,
                commentary.period?.ordinal,
                commentary.type?.ordinal
            )
        )
    }

    override fun liveData() = stateLiveData

    /**
     * The visibility setters do nothing here; subclasses override the ones their row uses.
     */
    open fun setBadgeVisible(shouldShow: Boolean) {

    }

    open fun setIconVisible(shouldShow: Boolean) {

    }

    open fun setVarVisible(shouldShow: Boolean) {

    }

    open fun setPeriodVisible(shouldShow: Boolean) {

    }

    open fun setTypeVisible(shouldShow: Boolean) {

    }

    open fun setResultVisible(shouldShow: Boolean) {

    }

    interface CommentaryItemState {

        val time: LiveData<Time>

        val content: LiveData<String>

        val periodVisibility: LiveData<Boolean>

        val iconVisibility: LiveData<Boolean>

        /**
         * Each defaulted getter returns a new LiveValue on every access, so a value posted to one
         * result is not seen through the next access.
         */
        val badgeVisibility: LiveData<Boolean>
            get() = LiveValue(true)

        val varVisibility: LiveData<Boolean>
            get() = LiveValue(true)

        val background: LiveData<Int?>
            get() = LiveValue(null)

        val icon: LiveData<Int?>
            get() = LiveValue(null)

        val textColor: LiveData<Int?>
            get() = LiveValue(null)

        val tint: LiveData<Int?>
            get() = LiveValue<Int?>(R.color.turquoise_dark)

        val typeVisibility: LiveData<Boolean>

        val placeholderVisibility: LiveData<Boolean>

        val iconResource: LiveData<Int?>

        val resultVisibility: LiveData<Boolean>
    }
}

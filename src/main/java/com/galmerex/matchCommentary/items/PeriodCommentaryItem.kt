/*
 * Builds the row state for a period marker such as half time or full time, whose icon is chosen by
 * the period rather than the type. Period and placeholder are kept hidden and the icon shown; only
 * type and result visibility follow the caller's flag.
 */
package com.galmerex.matchCommentary.items

import androidx.lifecycle.MutableLiveData
import com.galmerex.R
import com.galmerex.data.model.football.matchDetails.Commentary
import com.galmerex.data.model.football.matchDetails.CommentaryPeriod
import app.livedata.LiveValue

@Suppress("MemberVisibilityCanBePrivate")
class PeriodCommentaryItem(
    override val commentary: Commentary
) : BaseCommentaryItem() {

    override val state = PeriodItemState()

    override fun setResultVisible(shouldShow: Boolean) {
        state.resultVisibility.postValue(shouldShow)
    }

    override fun setIconVisible(shouldShow: Boolean) {
        // ignore
        state.iconVisibility.postValue(true)
    }

    override fun setPeriodVisible(shouldShow: Boolean) {
        // ignore
        state.periodVisibility.postValue(false)
    }

    override fun setTypeVisible(shouldShow: Boolean) {
        state.typeVisibility.postValue(shouldShow)
    }

    /**
     * Badge, VAR, background, icon, text colour and tint are not overridden, so they fall back to
     * the interface defaults.
     */
    inner class PeriodItemState : BaseCommentaryItem.CommentaryItemState {
        override val time = LiveValue(commentary.time)
        override val placeholderVisibility = LiveValue(false)
        override val periodVisibility = LiveValue(false)
        override val content = LiveValue(commentary.content)
        /**
         * Empty until setTypeVisible posts a value.
         */
        override val typeVisibility = MutableLiveData<Boolean>()
        /**
         * Both half-time periods map to the half-time icon and the three end periods to the
         * full-time icon; any other period, or a null one, gives null.
         */
        override val iconResource = LiveValue(
            when (commentary.period) {
                CommentaryPeriod.HALF_TIME, CommentaryPeriod.EXTRA_TIME_HALF_TIME -> R.drawable.ic_half_time
                CommentaryPeriod.FULL_TIME, CommentaryPeriod.END_OF_EXTRA_TIME,
                CommentaryPeriod.END_OF_SECOND_HALF -> R.drawable.ic_full_time
                else -> null
            }
        )
        override val resultVisibility = LiveValue(true)
        override val iconVisibility = LiveValue(true)
    }

}

/*
 * Builds the row state for an ordinary commentary event, choosing icons, colours and visibilities
 * from the commentary's type and period. Its visibility setters combine the caller's flag with
 * rules of their own, so goal rows keep the badge, icon, VAR marker and type hidden, and the
 * period stays hidden during a penalty shootout.
 */
package com.galmerex.matchCommentary.items

import androidx.lifecycle.MutableLiveData
import com.galmerex.R
import com.galmerex.data.model.football.matchDetails.Commentary
import com.galmerex.data.model.football.matchDetails.CommentaryPeriod
import com.galmerex.data.model.football.matchDetails.CommentaryType
import app.livedata.LiveValue

@Suppress("MemberVisibilityCanBePrivate")
class EventCommentaryItem(
    override val commentary: Commentary
) : BaseCommentaryItem() {

    /**
     * Created while this item is constructed; EventItemState is inner and reads commentary, which
     * the constructor has already set.
     */
    override val state = EventItemState()

    override fun setBadgeVisible(shouldShow: Boolean) {
        // A goal row posts false here whatever shouldShow is; its styling comes from the
        // background and white tint set in the state.
        state.badgeVisibility.postValue(shouldShow && commentary.type != CommentaryType.GOAL)
    }

    override fun setIconVisible(shouldShow: Boolean) {
        state.iconVisibility.postValue(shouldShow && commentary.type != CommentaryType.GOAL)
    }

    override fun setVarVisible(shouldShow: Boolean) {
        state.varVisibility.postValue(shouldShow && commentary.type != CommentaryType.GOAL)
    }

    override fun setPeriodVisible(shouldShow: Boolean) {
        state.periodVisibility.postValue(shouldShow && commentary.period != CommentaryPeriod.PENALTY_SHOOTOUT)
    }

    override fun setTypeVisible(shouldShow: Boolean) {
        state.typeVisibility.postValue(shouldShow && commentary.type != CommentaryType.GOAL)
    }

    override fun setResultVisible(shouldShow: Boolean) {
        // Depends only on the commentary: true just for the full-time entry of a penalty shootout,
        // matching iconResource and the placeholder below.
        state.resultVisibility.postValue(commentary.type == CommentaryType.FULL_TIME && commentary.period == CommentaryPeriod.PENALTY_SHOOTOUT)
    }

    inner class EventItemState : BaseCommentaryItem.CommentaryItemState {
        override val time = LiveValue(commentary.time)
        override val content = LiveValue(commentary.content)
        /**
         * These two hold no value until setPeriodVisible or setTypeVisible posts one.
         */
        override val periodVisibility = MutableLiveData<Boolean>()
        override val typeVisibility = MutableLiveData<Boolean>()
        override val badgeVisibility = LiveValue(true)
        /**
         * The icon starts hidden until setIconVisible posts true.
         */
        override val iconVisibility = LiveValue(false)
        override val varVisibility = LiveValue(true)

        override val background = LiveValue(
            if (commentary.type == CommentaryType.GOAL) R.drawable.ic_goal_background else null
        )
        override val tint: LiveValue<Int?> = LiveValue(
            if (commentary.type == CommentaryType.GOAL) R.color.white else R.color.turquoise_dark
        )

        /**
         * Built on first access; any type not listed, including a null type, gets no icon.
         */
        override val icon: LiveValue<Int?> by lazy {
            LiveValue(
                when (commentary.type) {
                    CommentaryType.ASSIST -> R.drawable.ic_commentary_assist
                    CommentaryType.COMMENT -> R.drawable.ic_commentary_regular
                    CommentaryType.GOAL -> R.drawable.ic_commentary_goal
                    CommentaryType.COMMENT_IMPORTANT -> R.drawable.ic_commentary_important
                    CommentaryType.KICK_OFF -> R.drawable.ic_kick_off
                    CommentaryType.PENALTY -> R.drawable.ic_commentary_penalty
                    CommentaryType.RED_CARD -> R.drawable.ic_commentary_red_card
                    CommentaryType.SECOND_YELLOW_CARD -> R.drawable.ic_commentary_red_yellow
                    CommentaryType.SUBSTITUTION -> R.drawable.ic_commentary_substitution
                    CommentaryType.VAR -> R.drawable.ic_commentary_var
                    CommentaryType.YELLOW_CARD -> R.drawable.ic_commentary_yellow
                    CommentaryType.HALF_TIME -> R.drawable.ic_half_time
                    CommentaryType.FULL_TIME -> R.drawable.ic_full_time
                    else -> null
                })
        }

        /**
         * Set only for a shootout full-time entry: type FULL_TIME with period PENALTY_SHOOTOUT
         * gives ic_full_time, and any other pair gives null.
         */
        override val iconResource = LiveValue<Int?>(
            if (commentary.type == CommentaryType.FULL_TIME &&
                commentary.period == CommentaryPeriod.PENALTY_SHOOTOUT
            ) R.drawable.ic_full_time else null
        )
        override val resultVisibility = LiveValue(true)
        /**
         * The exact complement of the iconResource condition, so the placeholder shows on every
         * row except the shootout full-time one, where iconResource is set instead.
         */
        override val placeholderVisibility: LiveValue<Boolean> by lazy {
            LiveValue(commentary.type != CommentaryType.FULL_TIME || commentary.period != CommentaryPeriod.PENALTY_SHOOTOUT)
        }
    }

}

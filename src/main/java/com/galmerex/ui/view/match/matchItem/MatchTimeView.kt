/*
 * Shows a single line under the score that is either the running match clock or a short period
 * label, styled entirely in code rather than from XML attributes. MatchScoreView drives it through
 * updateLiveStatus for started matches, updateResultStatus for finished ones and showNoValue on
 * reset. Both update paths pick a string resource from a period-to-label table. During a penalty
 * shootout with both counts known, they replace that label with the shootout tally.
 */
package com.galmerex.ui.view.match.matchItem

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.galmerex.R
import com.galmerex.data.model.football.MatchScore
import com.galmerex.data.model.football.Period
import com.galmerex.data.model.football.Time
import com.galmerex.data.model.football.matchDetails.EventStatus
import com.galmerex.matchdetails.formatting.formatPeriodCommentaryTime
import com.galmerex.extensions.getCompatColor

internal class MatchTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        val font = ResourcesCompat.getFont(context, R.font.poppins_semi_bold)
        typeface = font
        gravity = Gravity.CENTER
        maxLines = 1
        includeFontPadding = false
        setTextColor(context.getCompatColor(R.color.text_dark))
        val paddingVertical = context.resources.getDimensionPixelSize(R.dimen.margin_2dp)
        setPadding(0, paddingVertical, 0, paddingVertical)
        setLines(1)
        setBackgroundResource(R.drawable.time_counter_background)
        // The dimension is already in pixels, so pixel units stop the size from being scaled
        // again.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.text_size_10))
        // A fixed minimum width keeps the view from shrinking when the text is short, such as the
        // placeholder.
        val minFixedWidth = context.resources.getDimensionPixelSize(R.dimen.match_score_container_text_size_10sp_width_dependent)
        minWidth = minFixedWidth
        setText(R.string.placeholder_no_value)
    }

    @StringRes
    private fun getPeriodShortRes(period: Period?): Int {
        return when (period) {
            Period.FIRST_HALF -> R.string.half_time_short
            Period.FIRST_OVERTIME_HALF -> R.string.extra_time_short
            Period.SECOND_OVERTIME_HALF -> R.string.extra_time_short
            Period.SHOOTOUT -> R.string.penalties_time_short
            else -> R.string.placeholder_missing_period
        }
    }

    @StringRes
    private fun getPeriodLabelRes(period: Period?): Int {
        // Finished labels differ from live ones, for example SECOND_HALF means full time.
        return when (period) {
            Period.FIRST_HALF -> R.string.half_time_short
            Period.SECOND_HALF -> R.string.label_full_time_short
            Period.FIRST_OVERTIME_HALF -> R.string.after_extra_time_short
            Period.SECOND_OVERTIME_HALF -> R.string.after_extra_time_short
            Period.SHOOTOUT -> R.string.penalties_time_short
            else -> R.string.placeholder_missing_period
        }
    }

    /**
     * With period SHOOTOUT and penalties home 4, away 3, the penalties format receives "4" and
     * "3"; if either count is null the plain shootout label is shown instead.
     */
    private fun setPeriodLabelPrimary(eventStatus: EventStatus, matchScore: MatchScore?) {
        val periodRes = getPeriodShortRes(eventStatus.period)
        val shootoutPenalties = matchScore?.periods?.shootoutPenalties

        text = if (eventStatus.period == Period.SHOOTOUT && shootoutPenalties?.home != null && shootoutPenalties.away != null)
            resources.getString(
                R.string.penalties_format,
                shootoutPenalties.home.toString(),
                shootoutPenalties.away.toString()
            )
        else
            resources.getString(periodRes)
    }

    /**
     * Same shootout rule as setPeriodLabelPrimary, but the fallback label comes from the
     * finished-match table.
     */
    private fun setPeriodLabelSecondary(eventStatus: EventStatus, matchScore: MatchScore?) {
        val labelRes = getPeriodLabelRes(eventStatus.period)
        val shootoutPenalties = matchScore?.periods?.shootoutPenalties

        text = if (eventStatus.period == Period.SHOOTOUT && shootoutPenalties?.home != null && shootoutPenalties.away != null)
            resources.getString(
                R.string.penalties_format,
                shootoutPenalties.home.toString(),
                shootoutPenalties.away.toString()
            )
        else
            resources.getString(labelRes)
    }

    /**
     * A null time shows the missing-time placeholder instead of an empty line.
     */
    private fun setFormattedCurrentMatchTime(matchTime: Time?) {
        if (matchTime != null) {
            text = matchTime.formatPeriodCommentaryTime()
        } else {
            setText(R.string.placeholder_missing_time)
        }
    }

    fun showNoValue() {
        setText(R.string.placeholder_no_value)
    }

    fun showPostponed() {
        setText(R.string.match_postponed)
    }

    fun updateLiveStatus(eventStatus: EventStatus, matchScore: MatchScore?) {
        // The clock shows only while play is active outside a shootout; an inactive FIRST_HALF,
        // for example, shows the half-time label instead.
        if (eventStatus.isActive && eventStatus.period != Period.SHOOTOUT) {
            setFormattedCurrentMatchTime(eventStatus.matchTime)
        } else {
            setPeriodLabelPrimary(eventStatus, matchScore)
        }
    }

    /**
     * Finished matches never show a clock, only the finished period label or the shootout tally.
     */
    fun updateResultStatus(eventStatus: EventStatus, matchScore: MatchScore?) {
        setPeriodLabelSecondary(eventStatus, matchScore)
    }
}

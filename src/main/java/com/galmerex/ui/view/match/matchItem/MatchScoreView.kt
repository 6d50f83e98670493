/*
 * Renders the centre block of one match row: the two team logos, a main text showing kick-off
 * time, score or a postponed notice, and a MatchTimeView beneath it for the date, clock or period
 * label. Callers go through setMatch, which first restyles the main text by match status and then
 * binds the data, or through reset when there is no match. The styling step and the data step are
 * separate. currentStatus remembers the last applied style, so rebinding the same status skips the
 * drawable and text-size work, and reset clears it so the next bind always restyles.
 */
package com.galmerex.ui.view.match.matchItem

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.constraintlayout.widget.ConstraintLayout
import com.galmerex.R
import com.galmerex.data.model.football.MatchScore
import com.galmerex.data.model.football.Score
import com.galmerex.data.model.football.matchDetails.EventStatus
import com.galmerex.data.model.football.matchDetails.MatchOverview
import com.galmerex.data.model.football.matchDetails.MatchStatus
import com.galmerex.helpers.showImage
import com.galmerex.extensions.CountryNameResolver
import com.galmerex.extensions.getCompatColor
import kotlinx.android.synthetic.main.match_score_view_layout.view.*
import org.joda.time.DateTime

internal class MatchScoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Resolved on first use and then kept for the life of the view, so repeated binds reuse the
     * same drawables, sizes and colours.
     */
    private val futureBackground by lazy { context.getDrawable(R.drawable.match_time_result_future_background) }
    private val liveBackground by lazy { context.getDrawable(R.drawable.match_time_result_live_background) }
    private val pastBackground by lazy { context.getDrawable(R.drawable.match_time_result_past_background) }
    private val timeTextSize: Float by lazy { context.resources.getDimension(R.dimen.time_result_time_text_size) }
    private val resultTextSize: Float by lazy { context.resources.getDimension(R.dimen.time_result_result_text_size) }
    private val timeTextColor: Int by lazy { context.getCompatColor(R.color.time_result_time_text) }
    private val resultsTextColor: Int by lazy { context.getCompatColor(R.color.time_result_result_text) }

    /**
     * Last status passed to applyStatusStyle, or null after reset; setupStyling compares against
     * it to skip redundant restyling.
     */
    private var currentStatus: MatchStatus? = null

    init {
        android.view.LayoutInflater.from(context).inflate(R.layout.match_score_view_layout, this, true)
    }

    /**
     * Records the status even when no style branch matches, so a POSTPONED or null status leaves
     * the previous style in place but still counts as applied.
     */
    private fun applyStatusStyle(matchStatus: MatchStatus?) {
        currentStatus = matchStatus
        when (matchStatus) {
            MatchStatus.PENDING -> applyFutureStyle()
            MatchStatus.STARTED -> applyLiveStyle()
            MatchStatus.FINISHED -> applyPastStyle()
            else -> Unit
        }
    }

    /**
     * A score of home 2 and away 1 becomes "2-1"; a null matchScore gives the "---" placeholder.
     */
    private fun formatScore(eventStatus: EventStatus?, matchScore: MatchScore?): String {
        val score = matchScore?.let { Score(it.home, it.away) }

        return score?.let {
            String.format(CountryNameResolver.getDefaultLocale(), NUMBERS_FORMAT, it.home, it.away)
        } ?: STRING_DASH_PLACEHOLDER
    }

    private fun applyFutureStyle() {
        applyTimeResultStyle(futureBackground, timeTextColor, timeTextSize)
    }

    private fun showLiveMatch(eventStatus: EventStatus, matchScore: MatchScore?) {
        val scoreText = formatScore(eventStatus, matchScore)

        timeResultTV.text = scoreText
        dateMatchTimeMTV.updateLiveStatus(eventStatus, matchScore)
    }

    private fun applyLiveStyle() {
        applyTimeResultStyle(liveBackground, resultsTextColor, resultTextSize)
    }

    private fun showPastMatch(eventStatus: EventStatus, matchScore: MatchScore?) {
        val scoreText = formatScore(eventStatus, matchScore)

        timeResultTV.text = scoreText
        dateMatchTimeMTV.updateResultStatus(eventStatus, matchScore)
    }

    private fun applyPastStyle() {
        applyTimeResultStyle(pastBackground, resultsTextColor, resultTextSize)
    }

    private fun showPostponed() {
        timeResultTV.setText(R.string.match_postponed)
        dateMatchTimeMTV.text = STRING_DASH_PLACEHOLDER
    }

    /**
     * Sizes come from getDimension, which already returns pixels, so the text size is set in pixel
     * units to avoid being scaled a second time.
     */
    private fun applyTimeResultStyle(timeResultsBackground: Drawable?, timeResultsTextColor: Int, timeResultTextSize: Float) {
        timeResultTV.background = timeResultsBackground
        timeResultTV.setTextColor(timeResultsTextColor)
        timeResultTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, timeResultTextSize)
    }

    /**
     * The status decides which data fills the text views, while the logos are set for every
     * status, including unmatched ones.
     */
    private fun bindMatch(matchOverview: MatchOverview, matchScore: MatchScore?) {
        when (matchOverview.eventStatus?.matchStatus) {
            MatchStatus.PENDING -> setFutureMatchData(matchOverview.startDate)
            MatchStatus.STARTED -> showLiveMatch(matchOverview.eventStatus, matchScore)
            MatchStatus.FINISHED -> showPastMatch(matchOverview.eventStatus, matchScore)
            MatchStatus.POSTPONED -> showPostponed()
            else -> Unit
        }
        homeTeamLogoIV.showImage(matchOverview.homeTeam?.logo)
        awayTeamLogoIV.showImage(matchOverview.awayTeam?.logo)
    }

    /**
     * A start of 18:05 on 7 March gives "18:05" in the main text and "07/03" below; a null start
     * date leaves both views showing whatever they held before.
     */
    private fun setFutureMatchData(startDate: DateTime?) {
        if (startDate != null) {
            val startHourMinutes: String = String.format(CountryNameResolver.getDefaultLocale(), HOUR_MINUTES_FORMAT, startDate.hourOfDay, startDate.minuteOfHour)
            val startDateFormatted: String = String.format(CountryNameResolver.getDefaultLocale(), DAY_MONTH_FORMAT, startDate.dayOfMonth, startDate.monthOfYear)
            timeResultTV.text = startHourMinutes
            dateMatchTimeMTV.text = startDateFormatted
        }
    }

    /**
     * Restyles only when the status changed since the last call or when nothing has been applied
     * yet.
     */
    private fun setupStyling(matchStatus: MatchStatus?) {
        if (currentStatus == null || currentStatus != matchStatus) applyStatusStyle(matchStatus)
    }

    fun reset() {
        homeTeamLogoIV.setImageResource(R.drawable.ic_default_shirt)
        awayTeamLogoIV.setImageResource(R.drawable.ic_default_shirt)
        timeResultTV.setText(R.string.placeholder_time_result)
        dateMatchTimeMTV.showNoValue()
        // Applies the pending look first, then clears currentStatus so the next setMatch restyles
        // even if its status is also PENDING.
        setupStyling(MatchStatus.PENDING)
        currentStatus = null
    }

    fun setMatch(matchOverview: MatchOverview?, matchScore: MatchScore?) {
        if (matchOverview != null) {
            setupStyling(matchOverview.eventStatus?.matchStatus)
            bindMatch(matchOverview, matchScore)
        } else {
            reset()
        }
    }

    companion object {
        private const val HOUR_MINUTES_FORMAT = "%02d:%02d"
        private const val DAY_MONTH_FORMAT = "%02d/%02d"
        private const val NUMBERS_FORMAT = "%d-%d"
        private const val STRING_DASH_PLACEHOLDER = "---"
    }
}

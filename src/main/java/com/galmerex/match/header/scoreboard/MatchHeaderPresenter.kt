/*
 * Fills a match header view from the view model's live outputs. refresh registers observers whose
 * callbacks switch between upcoming, in-progress and finished layouts, write team names, venue,
 * stage and the time view, and on each kick-off time print the date and restart a countdown. The
 * countdown is a CountDownTimer ticking once a minute that works out days, hours and minutes from
 * the clock rather than from the remaining millis. The view lives in a ViewHolder set through
 * setView, so the lazy label lists and every view!! lookup need it set first. onStart equalizes
 * the countdown label widths and clear cancels the timer.
 */
package com.galmerex.match.header.scoreboard

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.data.model.football.MatchScore
import com.galmerex.data.model.football.Period
import com.galmerex.data.model.football.Venue
import com.galmerex.data.model.football.matchDetails.EventStatus
import com.galmerex.data.model.football.matchDetails.MatchStatus
import com.galmerex.data.model.football.matchDetails.Stage
import com.galmerex.extensions.CountryNameResolver
import com.galmerex.extensions.DisplaySize
import com.galmerex.extensions.setVisibility
import com.galmerex.extensions.setVisibility
import com.galmerex.extensions.invisible
import com.galmerex.extensions.visible
import com.galmerex.format.not
import com.galmerex.matchdetails.viewmodel.MatchOverviewViewModel
import com.galmerex.ui.view.match.matchItem.MatchTimeView
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Hours
import org.joda.time.Minutes
import org.joda.time.Seconds
import org.joda.time.format.DateTimeFormat
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MatchHeaderPresenter @Inject constructor(
        private val lifecycleOwner: LifecycleOwner,
        private val context: Context,
        private val accessor: MatchOverviewViewModel.Outputs
) : ScreenPresenter, BindingView {
    /**
     * Holds the attached view that getView returns, so every lookup below depends on setView
     * having run.
     */
    private val viewWrapper = ViewHolder()

    private val placeholderText: String by lazy { context.resources.getString(R.string.placeholder_no_value) }
    /**
     * Resolved once on first access and then cached, so a view set later is not picked up; the
     * view must already be set, or the !! throws.
     */
    private val countdownLabels: List<TextView> by lazy { listOf(
            view!!.findViewById(ViewIds.daysLabelTV),
            view!!.findViewById(ViewIds.hoursLabelTV),
            view!!.findViewById(ViewIds.minutesLabelTV)) }
    /**
     * Home score, separator and away score, shown or hidden together by the three layout methods.
     */
    private val scoreLabels: List<TextView> by lazy { listOf(
            view!!.findViewById<TextView>(ViewIds.homeScoreTV),
            view!!.findViewById<TextView>(ViewIds.scoresSeparatorTV),
            view!!.findViewById<TextView>(ViewIds.awayScoreTV)) }
    /**
     * Shown or hidden together by the isFavourite observer; homeScoreTV and awayScoreTV are also
     * in scoreLabels, so both lists change their visibility.
     */
    private val teamLabels: List<TextView> by lazy { listOf(
            view!!.findViewById<TextView>(ViewIds.homeTeamTV),
            view!!.findViewById<TextView>(ViewIds.awayTeamTV),
            view!!.findViewById<TextView>(ViewIds.homeScoreTV),
            view!!.findViewById<TextView>(ViewIds.awayScoreTV),
            view!!.findViewById<TextView>(ViewIds.versusTV)) }
    /**
     * Extra pixels added to the widest countdown label in equalizeLabelWidths.
     */
    private val gapWidth: Int by lazy { context.resources.getDimensionPixelSize(R.dimen.same_group_elements_10_gap) }
    /**
     * At most one countdown runs: scheduleCountdown cancels this before replacing it, and clear
     * cancels it.
     */
    private var countdownTimer: CountDownTimer? = null

    /**
     * Pads to two digits in the default locale, e.g. 5 becomes "05" and 12 stays "12".
     */
    private fun formatTwoDigits(value: Int) = String.format(CountryNameResolver.getDefaultLocale(), "%02d", value)
    /**
     * millisInFuture decides when onFinish fires, while scheduledStartMillis is kept so each tick
     * measures again against the real clock.
     */
    private fun createCountdownTimer(millisInFuture: Long, scheduledStartMillis: Long) =
            object : CountDownTimer(millisInFuture, TICK_INTERVAL_MILLIS) {
                override fun onFinish() {
                    displayCountdown(0, 0, 0)
                }

                // millisUntilFinished is not used; each part comes from a Joda difference between
                // now and kick-off.
                override fun onTick(millisUntilFinished: Long) {
                    val startTime = DateTime(scheduledStartMillis)
                    val now = DateTime.now()
                    val secondsUntil = Seconds.secondsBetween(now, startTime).seconds
                    // Remaining minutes are rounded up while any seconds are left
                    val minutesUntil = (Minutes.minutesBetween(now, startTime).minutes % 60) +
                            if (secondsUntil > 0) 1 else 0
                    // For a kick-off 1 day 2 h 30 min 20 s away: days is 1, hours is 26 % 24 = 2,
                    // and minutes is 150 % 60 = 30 plus 1 for the positive seconds, giving 31.
                    val hoursUntil = Hours.hoursBetween(now, startTime).hours % 24
                    val daysUntil = Days.daysBetween(now, startTime).days
                    // Once kick-off has passed the differences turn negative, so the last shown
                    // values stay until onFinish writes zeros.
                    if (minutesUntil >= 0 && hoursUntil >= 0 && daysUntil >= 0) {
                        displayCountdown(daysUntil, hoursUntil, minutesUntil)
                    }
                }
            }

    /**
     * Cancelling first means a new kick-off time replaces the running countdown instead of
     * starting a second one.
     */
    private fun scheduleCountdown(startTime: DateTime) {
        countdownTimer?.cancel()
        val scheduledStartMillis = startTime.millis
        val nowMillis = DateTime.now().millis
        // A kick-off at or before now shows 00 00 00 and starts no timer.
        if (scheduledStartMillis <= nowMillis) {
            displayCountdown(0, 0, 0)
        } else {
            // The timer lasts until kick-off, so its onFinish zeroes the display at kick-off time.
            countdownTimer = createCountdownTimer(scheduledStartMillis - nowMillis, scheduledStartMillis)
                    .apply { start() }
        }
    }

    /**
     * A null number shows the placeholder text and 7 shows "7"; a null view is skipped.
     */
    private fun setNumberOrPlaceholder(view: TextView?, number: Int?) {
        view?.text = number?.toString() ?: placeholderText
    }

    /**
     * Formats the kick-off as abbreviated weekday, two-digit day, abbreviated month and year in
     * the default locale.
     */
    private fun showDate(startTime: DateTime) {
        val dateText = DateTimeFormat
                .forPattern("EEE dd MMM YYYY")
                .withLocale(CountryNameResolver.getDefaultLocale())
                .print(startTime)
        view!!.findViewById<TextView>(ViewIds.dateTV).text = dateText
    }

    /**
     * Writes only when all three countdown views are found; a view without them is left unchanged.
     */
    private fun displayCountdown(days: Int, hours: Int, minutes: Int) {
        if (view?.findViewById<TextView>(ViewIds.startsInMinutesTV) != null &&
                view?.findViewById<TextView>(ViewIds.startsInHoursTV) != null &&
                view?.findViewById<TextView>(ViewIds.startsInDaysTV) != null) {
            view!!.findViewById<TextView>(ViewIds.startsInMinutesTV).text = formatTwoDigits(minutes)
            view!!.findViewById<TextView>(ViewIds.startsInHoursTV).text = formatTwoDigits(hours)
            view!!.findViewById<TextView>(ViewIds.startsInDaysTV).text = formatTwoDigits(days)
        }
    }

    /**
     * Every countdown label gets the widest label's natural width plus the gap, so the three
     * columns line up.
     */
    private fun equalizeLabelWidths() {
        val width = maxLabelWidth() + gapWidth
        countdownLabels.forEach {
            it.layoutParams.width = width
        }
    }

    /**
     * A null kick-off time leaves the date and countdown as they were.
     */
    private fun updateStartTime(kickOffTime: DateTime?) {
        kickOffTime?.let {
            showDate(it)
            scheduleCountdown(it)
        }
    }

    private fun showPenaltiesResult(matchStatus: EventStatus?, score: MatchScore?) {
        // The shootout shows its score and the second half shows the half-time score; any other
        // period hides the label.
        val result: String? = when (matchStatus?.period) {
            Period.SHOOTOUT ->
                score.formatFinalScore(context)
            Period.SECOND_HALF -> score.formatHalfTimeScore(context)
            else -> null
        }
        // A null result, which includes a missing score or missing period data, hides the label
        // and leaves its old text in place.
        when (result) {
            null -> view!!.findViewById<TextView>(ViewIds.penaltiesResultTV).invisible()
            else -> {
                view!!.findViewById<TextView>(ViewIds.penaltiesResultTV).text = result
                view!!.findViewById<TextView>(ViewIds.penaltiesResultTV).visible()
            }
        }
    }

    /**
     * A null stage keeps the previous text.
     */
    private fun showStage(stage: Stage?) {
        stage?.let {
            view!!.findViewById<TextView>(ViewIds.stageTV).text = it.name
        }
    }

    /**
     * Fills the format_venue_address string with the venue name and city; a null venue keeps the
     * previous text.
     */
    private fun showVenue(venue: Venue?) {
        venue?.let {
            view!!.findViewById<TextView>(ViewIds.venueTV).text = context.getString(
                    R.string.format_venue_address, it.name, it.city)
        }
    }

    /**
     * Passes the header layout to DisplaySize.applyTo, which runs on each onStart.
     */
    private fun bindHeader() {
        DisplaySize.applyTo(context, view!!.findViewById(ViewIds.matchDetailsHeaderLayout))
    }

    /**
     * A null status or any unlisted value leaves the current layout; POSTPONED reuses the finished
     * layout.
     */
    private fun applyMatchStatus(matchStatus: EventStatus?) {
        when (matchStatus?.matchStatus) {
            MatchStatus.PENDING -> showUpcomingLayout()
            MatchStatus.STARTED -> showInProgressLayout()
            MatchStatus.FINISHED, MatchStatus.POSTPONED -> showFinishedLayout()
            else -> {}
        }
    }

    /**
     * Runs from the same observer as the penalties label; matchStatus!! holds because any named
     * branch needs a non-null status.
     */
    private fun applyMatchTime(matchStatus: EventStatus?, score: MatchScore?) {
        when (matchStatus?.matchStatus) {
            MatchStatus.PENDING -> view!!.findViewById<MatchTimeView>(ViewIds.matchTimeView).invisible()
            MatchStatus.STARTED -> view!!.findViewById<MatchTimeView>(ViewIds.matchTimeView).apply {
                visible()
                updateLiveStatus(matchStatus!!, score)
            }
            MatchStatus.FINISHED -> view!!.findViewById<MatchTimeView>(ViewIds.matchTimeView).apply {
                visible()
                updateResultStatus(matchStatus!!, score)
            }
            // A postponed match shows the postponed state in the time view.
            MatchStatus.POSTPONED -> view!!.findViewById<MatchTimeView>(ViewIds.matchTimeView).apply {
                visible()
                showPostponed()
            }
            else -> view!!.findViewById<MatchTimeView>(ViewIds.matchTimeView).invisible()
        }
    }

    /**
     * The three layout methods differ in which parts are visible: upcoming shows counter and
     * versus, in progress shows course and versus, finished shows course and scores.
     */
    private fun showUpcomingLayout() {
        view!!.findViewById<ConstraintLayout>(ViewIds.courseLayout).invisible()
        view!!.findViewById<ConstraintLayout>(ViewIds.timeCounterLayout).visible()
        view!!.findViewById<TextView>(ViewIds.versusTV).visible()
        scoreLabels.setVisibility(View.INVISIBLE)
    }

    private fun showInProgressLayout() {
        view!!.findViewById<ConstraintLayout>(ViewIds.courseLayout).visible()
        view!!.findViewById<ConstraintLayout>(ViewIds.timeCounterLayout).invisible()
        view!!.findViewById<TextView>(ViewIds.versusTV).visible()
        scoreLabels.setVisibility(View.INVISIBLE)
    }

    private fun showFinishedLayout() {
        view!!.findViewById<ConstraintLayout>(ViewIds.courseLayout).visible()
        view!!.findViewById<ConstraintLayout>(ViewIds.timeCounterLayout).invisible()
        view!!.findViewById<TextView>(ViewIds.versusTV).invisible()
        scoreLabels.setVisibility(View.VISIBLE)
    }

    /**
     * measure(0, 0) passes UNSPECIFIED specs, so each label reports its natural text width
     * whatever its parent allows.
     */
    private fun maxLabelWidth(): Int {
        var width = 0
        countdownLabels.forEach {
            it.measure(0, 0)
            if (it.measuredWidth > width) width = it.measuredWidth
        }
        return width
    }

    /**
     * Cancelling stops the timer's ticks from writing to the view after clearing.
     */
    override fun clear() {
        super.clear()
        countdownTimer?.cancel()
    }

    /**
     * Each call registers a new set of observers; scoreWithStatus is observed twice, once for the
     * layout and once for the time view and penalties label.
     */
    override fun refresh() {
        super.refresh()
        accessor.scoreWithStatus.observe(lifecycleOwner, Observer {
            applyMatchStatus(it?.first)
        })
        accessor.kickOffTime.observe(lifecycleOwner, Observer {
            updateStartTime(it)
        })
        accessor.venue.observe(lifecycleOwner, Observer {
            showVenue(it)
        })
        accessor.stage.observe(lifecycleOwner, Observer {
            showStage(it)
        })
        accessor.homeTeamName.observe(lifecycleOwner, Observer {
            view?.findViewById<TextView>(ViewIds.homeTeamTV)?.apply { text = it }
        })
        accessor.awayTeamName.observe(lifecycleOwner, Observer {
            view?.findViewById<TextView>(ViewIds.awayTeamTV)?.apply { text = it }
        })
        accessor.attendance.observe(lifecycleOwner, Observer { number ->
            view?.findViewById<TextView>(ViewIds.homeScoreTV)
                    .let { setNumberOrPlaceholder(it, number) }
        })
        accessor.matchMinute.observe(lifecycleOwner, Observer { number ->
            view?.findViewById<TextView>(ViewIds.awayScoreTV)
                    .let { setNumberOrPlaceholder(it, number) }
        })
        accessor.scoreWithStatus.observe(lifecycleOwner, Observer {
            applyMatchTime(it?.first, it?.second)
            showPenaltiesResult(it?.first, it?.second)
        })
        accessor.isLoading.observe(lifecycleOwner, Observer {
            view?.findViewById<ImageView>(ViewIds.liveIV)
                    ?.setVisibility(it, View.GONE, View.GONE)
        })
        accessor.isFavourite.observe(lifecycleOwner, Observer {
            teamLabels.setVisibility(it, View.INVISIBLE, View.INVISIBLE)
            view!!.findViewById<ProgressBar>(ViewIds.progressPB)
                    .setVisibility(not(it), View.INVISIBLE, View.INVISIBLE)
        })
    }

    override fun attachView(view: View) {
        super.attachView(view)
    }

    /**
     * Both calls dereference the view, so it must be set by this point.
     */
    override fun onStart() {
        super.onStart()
        bindHeader()
        equalizeLabelWidths()
    }

    /**
     * Stores the view that getView returns and that every lookup uses.
     */
    override fun setView(view: View) {
        viewWrapper.setView(view)
    }

    override fun getView(): View? = viewWrapper.view

    private companion object {
        /**
         * One minute, so the display updates once a minute, matching the countdown's minute
         * resolution.
         */
        private val TICK_INTERVAL_MILLIS = TimeUnit.SECONDS.toMillis(60)
    }
}

/**
 * The shootout score, e.g. "4 - 3"; null while there is none.
 */
private fun MatchScore?.formatFinalScore(context: Context): String? = this?.periods?.shootoutPenalties?.let {
    // A missing home or away count prints as 0, e.g. home 4 with away null gives "4" and "0".
    context.getString(R.string.penalties_format, (it.home ?: 0).toString(), (it.away ?: 0).toString())
}

/**
 * The first-half score, e.g. "HT 1 - 0".
 */
private fun MatchScore?.formatHalfTimeScore(context: Context): String? = this?.periods?.firstHalf?.let {
    context.getString(R.string.half_time_format, (it.home ?: 0).toString(), (it.away ?: 0).toString())
}

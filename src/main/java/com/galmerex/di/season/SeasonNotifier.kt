/*
 * Decides whether to show a top notice about a non-active domestic season and builds its text.
 * Both methods take the current season and the next season of the same type. shouldShowNotice
 * gives a yes or no, and buildSeasonNotice returns the INFO style paired with a message, or null.
 * Strings come from StringResolver, and start dates are formatted with a pattern that is itself a
 * string resource.
 */
package com.galmerex.di.season

import com.galmerex.R
import com.galmerex.data.model.football.CompetitionType
import com.galmerex.data.model.football.Season
import com.galmerex.data.model.football.SeasonState
import com.galmerex.di.storage.StringResolver
import com.galmerex.format.containsEnum
import com.galmerex.format.format
import com.galmerex.ui.view.model.TopNotificationStyle
import org.joda.time.DateTime
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SeasonNotifier @Inject constructor(
    private val stringResolver: StringResolver
) {
    /**
     * The pattern is resolved on first use and then reused, so only date formatting touches this
     * resource.
     */
    private val dateFormatLazy = lazy { stringResolver.resolve(R.string.format_seasons_date_time) }
    private val dateFormat: String by dateFormatLazy

    /**
     * Needs a current season that is not ACTIVE, with neither season INTERNATIONAL; e.g. current
     * FINISHED domestic with next null passes, while an ACTIVE current season fails at once.
     */
    fun shouldShowNotice(current: Season?, nextSameType: Season?): Boolean =
        current?.takeIf { it.state != SeasonState.ACTIVE }
            ?.takeIf { it.type != CompetitionType.INTERNATIONAL }
            ?.takeIf { nextSameType?.type != CompetitionType.INTERNATIONAL }
            ?.takeIf {
                // Passes when containsEnum accepts current's state against UPCOMING and FINISHED,
                // or when the next season is UPCOMING.
                it.state.containsEnum(SeasonState.UPCOMING, SeasonState.FINISHED)
                    || nextSameType?.state == SeasonState.UPCOMING
            } != null

    fun buildSeasonNotice(current: Season?, nextSameType: Season?): Pair<TopNotificationStyle, String>? {
        if (current == null || current.state == SeasonState.ACTIVE) return null

        var message: String? = null

        // first determine, what message to display
        if (current.isUpcomingDomestic) {
            message =
                stringResolver.resolveWithArg(R.string.notification_upcoming_current_season, current.startDate.formatDate())
        } else if (current.isFinishedDomestic) {
            // isUpcomingDomestic works on a nullable receiver, so a null next season falls through
            // to the plain finished message.
            if (nextSameType.isUpcomingDomestic) {
                message =
                    stringResolver.resolveWithArg(
                        R.string.notification_upcoming_next_season,
                        nextSameType?.startDate.formatDate()
                    )
            } else {
                message = stringResolver.resolve(R.string.notification_finished_season)
            }
        }
        // now wrap given message with associated style, if any
        var result: Pair<TopNotificationStyle, String>? = null
        if (message != null) {
            // Every message built above uses the INFO style; when no message was chosen the method
            // returns null.
            result = TopNotificationStyle.INFO to message
        }
        return result
    }

    private fun DateTime?.formatDate(): String? = this?.format(dateFormat)

    /**
     * The type check runs only after the safe state check succeeds, so a null receiver simply
     * gives false.
     */
    private val Season?.isUpcomingDomestic: Boolean
        get() = this?.state == SeasonState.UPCOMING && type != CompetitionType.INTERNATIONAL

    private val Season?.isFinishedDomestic: Boolean
        get() = this?.state == SeasonState.FINISHED && type != CompetitionType.INTERNATIONAL
}

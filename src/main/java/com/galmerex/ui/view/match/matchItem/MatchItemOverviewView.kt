package com.galmerex.ui.view.match.matchItem

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.galmerex.R
import com.galmerex.Styleables
import com.galmerex.data.model.football.MatchScore
import com.galmerex.data.model.football.TeamOverview
import com.galmerex.data.model.football.displayedName
import com.galmerex.data.model.football.matchDetails.MatchOverview
import com.galmerex.data.model.football.matchDetails.MatchStatus
import com.galmerex.data.model.trading.TeamShare
import com.galmerex.extensions.gone
import com.galmerex.extensions.inflater
import com.galmerex.extensions.setVisibility
import com.galmerex.extensions.visible
import com.galmerex.ui.view.model.TextSize
import com.galmerex.ui.view.trading.PercentProfitValueChangeView
import com.galmerex.ui.view.trading.PriceView
import kotlinx.android.synthetic.main.match_view_percent_profit_layout.view.*

/**
 * A view displaying an overview of a football match (e.g., team names, score, match status), along with some trading/display options.
 *
 */
class MatchItemOverviewView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var currentMatchStatus: MatchStatus? = null
    private var showExpandIcon = true
    private var showTeamData = true

    init {
        readAttributes(context, attrs)
        // Attributes are read first because applyViewVisibility below needs the flags, and the
        // synthetic view lookups only resolve after this inflate attaches the layout to this view.
        context.inflater.inflate(getLayoutResId(), this, true)
        applyViewVisibility()
    }

    /**
     * A method that reads the boolean attributes found on the XML definition of this view.
     */
    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, Styleables.MatchItemOverviewView)
        // Indices 0 and 1 follow the attribute order in Styleables.MatchItemOverviewView; both
        // default to true, so an unset attribute shows the views.
        showExpandIcon = ta.getBoolean(0, true)
        showTeamData = ta.getBoolean(1, true)
        ta.recycle()
    }

    /**
     * A method that binds the value change data onto the UI.
     * @param teamShare TeamShare to be used if not null. @nullable
     * @param percentProfitValueChangeViewView @nullable
     */
    private fun bindValueChanges(
        teamShare: TeamShare?,
        percentProfitValueChangeViewView: PercentProfitValueChangeView?
    ) {
        // A null teamShare or market clears both values rather than leaving the previous ones.
        percentProfitValueChangeViewView?.valueChange = teamShare?.market?.change
        percentProfitValueChangeViewView?.percentChange = teamShare?.market?.changePercentage
    }

    /**
     * A method that binds the price data onto the UI.
     * @param teamShare TeamShare to be used if not null. @nullable
     * @param priceViewView @nullable
     */
    private fun bindPrice(teamShare: TeamShare?, priceViewView: PriceView?) {
        priceViewView?.price = teamShare?.price
    }

    /**
     * A method that applies the configured visibility to the views within this class.
     */
    private fun applyViewVisibility() {
        expandIV?.setVisibility(showExpandIcon, elseVisibility = View.GONE)
        homeTeamPV?.setVisibility(showTeamData, elseVisibility = View.GONE)
        awayTeamPV?.setVisibility(showTeamData, elseVisibility = View.GONE)
        homeTeamPPVCV?.setVisibility(showTeamData, elseVisibility = View.GONE)
        awayTeamPPVCV?.setVisibility(showTeamData, elseVisibility = View.GONE)

        // Keeps any background set from XML or code; the default drawable is applied only when
        // none exists.
        background ?: setBackgroundResource(R.drawable.match_round_item_background)
    }

    /**
     * A method that binds the match status data onto the UI.
     * The UI component gets changed only if the match status is different.
     * @param matchStatus MatchStatus to be used.
     */
    private fun setupLiveStatus(matchStatus: MatchStatus?) {
        // A null status never sticks: currentMatchStatus stays null, so the next call with the
        // same status still applies it. A repeated non-null status is skipped, leaving liveIV
        // untouched.
        if (currentMatchStatus == null || currentMatchStatus != matchStatus) {
            currentMatchStatus = matchStatus
            matchStatus?.let {
                when (it) {
                    MatchStatus.PENDING, MatchStatus.POSTPONED, MatchStatus.FINISHED -> {
                        liveIV?.gone()
                    }
                    MatchStatus.STARTED -> {
                        liveIV?.visible()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * A method that shows or hides the share data views and aligns the team names,
     * depending on whether the teams have ids.
     * @param matchOverview MatchOverview @nullable
     */
    private fun setupShareDataVisibility(matchOverview: MatchOverview?) {
        // Runs on every bind and overrides the showTeamData flag applied at init: a team with an
        // id shows its price views even when XML set showTeamData to false.
        homeTeamPV.setVisibility(matchOverview?.homeTeam?.id != null, elseVisibility = View.GONE)
        homeTeamPPVCV?.setVisibility(matchOverview?.homeTeam?.id != null, elseVisibility = View.GONE)
        awayTeamPV.setVisibility(matchOverview?.awayTeam?.id != null, elseVisibility = View.GONE)
        awayTeamPPVCV?.setVisibility(matchOverview?.awayTeam?.id != null, elseVisibility = View.GONE)
        // With share data shown the name sits against the centre, ending at END for home and
        // starting at START for away; without it the name is centred in its slot.
        homeTeamAbrVV?.gravity = when {
            matchOverview?.homeTeam?.id != null -> Gravity.END
            else -> Gravity.CENTER
        }
        awayTeamAbrVV?.gravity = when {
            matchOverview?.awayTeam?.id != null -> Gravity.START
            else -> Gravity.CENTER
        }
    }

    /**
     * A method that clears all data on the UI.
     */
    fun reset() {
        liveIV?.visibility = View.GONE
        homeTeamAbrVV?.value = null
        awayTeamAbrVV?.value = null
        homeTeamPV?.price = null
        homeTeamPPVCV?.percentChange = null
        homeTeamPPVCV?.valueChange = null
        awayTeamPV?.price = null
        awayTeamPPVCV?.percentChange = null
        awayTeamPPVCV?.valueChange = null
        matchScoreMSV?.reset()
        setupLiveStatus(MatchStatus.PENDING)
        // Cleared after the PENDING call so the next bindMatch always reapplies its status, even
        // when it is PENDING; otherwise the change check would skip it.
        currentMatchStatus = null
    }

    /**
     * A method that binds the match data onto the UI.
     * @param matchOverview MatchOverview
     * @param matchScore MatchScore @nullable
     */
    fun bindMatch(matchOverview: MatchOverview?, matchScore: MatchScore?) {
        // A null overview clears the whole row, including prices and names set through the
        // separate setters.
        if (matchOverview == null) {
            reset()
        } else {
            setupLiveStatus(matchOverview.eventStatus?.matchStatus)
            matchScoreMSV?.setMatch(matchOverview, matchScore)
            /**
             * Enable/disable the visibility of ALL views related to share data depending on the availability of
             * the team ids.
             */
            setupShareDataVisibility(matchOverview)
        }
    }

    // Away party
    fun setAwayTeam(awayTeam: TeamOverview?) {
        // Each comma in the displayed name becomes a line break, so "A,B" shows as two lines.
        awayTeamAbrVV.value = awayTeam?.displayedName?.replace(",", "\n")
    }

    // Independent of bindMatch; callers may set share data before or after the match is bound, but
    // a later bindMatch may hide these views again.
    fun setAwayTeamShareData(teamShare: TeamShare?) {
        bindPrice(teamShare, awayTeamPV)
        bindValueChanges(teamShare, awayTeamPPVCV)
    }

    // Home party
    fun setHomeTeam(homeTeam: TeamOverview?) {
        homeTeamAbrVV.value = homeTeam?.displayedName?.replace(",", "\n")
    }

    fun setHomeTeamShareData(teamShare: TeamShare?) {
        bindPrice(teamShare, homeTeamPV)
        bindValueChanges(teamShare, homeTeamPPVCV)
    }

    // Special
    fun setTeamNameStyle(size: TextSize) {
        // getDimension returns pixels, so the size is applied with COMPLEX_UNIT_PX to avoid
        // scaling it twice.
        homeTeamAbrVV?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(size.textSizeRes))
        awayTeamAbrVV?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(size.textSizeRes))
    }

    @LayoutRes
    private fun getLayoutResId() = R.layout.match_view_percent_profit_layout
}

/*
 * Shows a titled bar comparing a statistic's home and away values. setStatistic resolves the title
 * and picks one of three displays. A null statistic shows placeholder texts with an empty bar, and
 * a zero statistic shows 0 on both sides with an empty bar. Otherwise both values are shown, and
 * the bar fills by the home share of the total using the StatisticBarType's drawable.
 */
package com.galmerex.ui.view.match.stats

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.data.model.football.matchDetails.Statistic
import com.galmerex.extensions.inflater
import com.galmerex.ui.view.model.StatisticBarType

class StatisticBarView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // Inflating with attachToRoot true makes the layout's children children of this view, so
        // the findViewById calls below find them.
        context.inflater.inflate(R.layout.statistic_bar_view, this, true)
    }

    fun setStatistic(@StringRes titleResId: Int, statistic: Statistic?, type: StatisticBarType) {
        val title = context.getString(titleResId)
        showStatistic(title, statistic, type)
    }

    private fun showStatistic(title: String, stat: Statistic?, type: StatisticBarType) {
        findViewById<TextView>(ViewIds.statTitleTV)?.text = title
        when {
            stat == null -> setNoValueStatistic(type)
            stat.isZeroStatistic -> setStatisticWithZeros(type)
            else -> bindStatistic(stat, type)
        }
    }

    private fun bindStatistic(stat: Statistic, type: StatisticBarType) {
        val homeValue = stat.home
        val awayValue = stat.away
        findViewById<TextView>(ViewIds.statHomeValueTV)?.text = homeValue.toString()
        findViewById<TextView>(ViewIds.statAwayValueTV)?.text = awayValue.toString()
        // Home 6 and away 4 give max 10 and progress 6, so the bar is 60% filled. The values are
        // converted with toInt after summing.
        val progressMax = homeValue + awayValue
        val drawable = context.getDrawable(type.backgroundRes)
        updateProgressBar(homeValue.toInt(), progressMax.toInt(), drawable)
    }

    private fun showEmptyBar(type: StatisticBarType) {
        val drawable = resources.getDrawable(type.noValueBackgroundRes)
        // Max 0 with progress 0 draws an empty bar in the no-value drawable.
        updateProgressBar(0, 0, drawable)
    }

    private fun updateProgressBar(progressValue: Int, maxValue: Int, drawable: Drawable?) {
        // Max is set before progress, so a new progress above the old max is not capped by the
        // ProgressBar.
        findViewById<ProgressBar>(ViewIds.statBarProgress).apply {
            max = maxValue
            progress = progressValue
            progressDrawable = drawable
        }
    }

    private fun setNoValueStatistic(type: StatisticBarType) {
        findViewById<TextView>(ViewIds.statHomeValueTV)?.text = resources.getString(R.string.placeholder_no_value)
        findViewById<TextView>(ViewIds.statAwayValueTV)?.text = resources.getString(R.string.placeholder_no_value)
        showEmptyBar(type)
    }

    private fun setStatisticWithZeros(type: StatisticBarType) {
        findViewById<TextView>(ViewIds.statHomeValueTV).text = 0.toString()
        findViewById<TextView>(ViewIds.statAwayValueTV).text = 0.toString()
        showEmptyBar(type)
    }
}

/*
 * Binds a match header's outputs to a list item. The title stream fills the competition name text,
 * the date stream sets the date text, top margin, clickability and visibility of date, name and
 * arrow, and the background stream sets the content view's background. refresh registers the three
 * observers under the lifecycle owner, and clear removes them, drops the view model and blanks the
 * texts. Child views are found lazily and cached on first use, so setView has to run before any
 * observer fires.
 */
package com.galmerex.match.overview.presenter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.extensions.CountryNameResolver
import com.galmerex.extensions.gone
import com.galmerex.extensions.setVisibility
import com.galmerex.extensions.updateRecyclerViewItemTopMargin
import com.galmerex.format.isSameDayAs
import com.galmerex.match.detail.di.MatchDate
import com.galmerex.match.detail.di.MatchHeaderViewModel
import com.galmerex.match.detail.di.MatchTitle
import com.galmerex.ui.view.match.matchItem.MatchItemOverviewView
import org.joda.time.DateTime

class MatchOverviewPresenter(
    private val lifecycleOwner: LifecycleOwner,
    private val context: Context
): ScreenPresenter, BindingView {

    var viewModel: MatchHeaderViewModel.MatchHeaderOutputs? = null

    private val view = ViewHolder()

    /**
     * Kotlin lazy caches whatever the first lookup returns, including null when no view has been
     * set yet.
     */
    private val dateTextLazy = lazy {
        getView()?.findViewById<TextView?>(R.id.matchDateTV)
    }
    private val competitionNameLazy = lazy {
        getView()?.findViewById<TextView?>(R.id.competitionNameTV)
    }
    private val contentViewLazy = lazy {
        getView()?.findViewById<MatchItemOverviewView?>(R.id.contentView)
    }
    private val arrowIconLazy = lazy {
        getView()?.findViewById<AppCompatImageView?>(R.id.arrowIV)
    }
    private val rootLayoutLazy = lazy {
        getView() as? ConstraintLayout
    }
    private val topLayoutLazy = lazy {
        getView()?.findViewById<ConstraintLayout?>(R.id.topLayoutCL)
    }

    override fun attachView(view: View) {
        super.attachView(view)
    }

    override fun clear() {
        // Observers are removed before the view model is nulled, since removal reaches each
        // LiveData through that reference.
        viewModel?.matchStates?.removeObserver(resultsObserver)
        viewModel?.dates?.removeObserver(statusObserver)
        viewModel?.backgroundRes?.removeObserver(backgroundObserver)
        viewModel = null
        clearViews()
    }

    override fun refresh() {
        viewModel?.matchStates?.observe(lifecycleOwner, resultsObserver)
        viewModel?.dates?.observe(lifecycleOwner, statusObserver)
        viewModel?.backgroundRes?.observe(lifecycleOwner, backgroundObserver)
    }

    override fun onStart() {
        super.onStart()
        // Blanks and hides both texts so values from an earlier binding don't show before the
        // observers deliver new ones.
        clearViews()
    }

    private fun clearViews() {
        getDateText()?.text = ""
        getDateText()?.gone()
        getCompetitionNameText()?.text = ""
        getCompetitionNameText()?.gone()
    }

    /**
     * Returns null for a null date. Otherwise it fills the four-argument date resource with the
     * day label, day of month, capitalised short month name in the resolver's default locale, and
     * year.
     */
    private fun formatDate(date: DateTime?): String? =
        if (date == null)
            null
        else
            context.getString(R.string.format_results_date,
                formatDayLabel(date),
                date.dayOfMonth,
                date.monthOfYear().getAsShortText(CountryNameResolver.getDefaultLocale()).capitalize(),
                date.year)

    private fun bindResults(results: MatchTitle?) {
        val date = results?.date
        // A non-null title wins, and the formatted date is shown only when the title is null. If
        // both are null the text is set to null.
        getCompetitionNameText()?.text = results?.title ?: formatDate(date)
    }

    private fun formatDayLabel(date: DateTime) =
            when {
                // DateTime.now() is read afresh in each branch. A date one day before now yields
                // the yesterday string, while one three days ahead falls through to the
                // capitalised short weekday name.
                date.isSameDayAs(DateTime.now()) -> context.getString(R.string.today)
                date.isSameDayAs(DateTime.now().minusDays(1)) -> context.getString(R.string.yesterday)
                date.isSameDayAs(DateTime.now().plusDays(1)) -> context.getString(R.string.tomorrow)
                else -> date.dayOfWeek().getAsShortText(CountryNameResolver.getDefaultLocale()).capitalize()
            }

    private fun updateStatus(status: MatchDate?) {
        setDateText(status?.date)
        // A null status disables the click area, as does one that isn't clickable.
        getTopLayout()?.isEnabled = status != null && status.isClickable
        // With shouldShowDate true the top margin is the 16dp dimension converted to pixels; with
        // false or a null status it is 0.
        getRootLayout()?.updateRecyclerViewItemTopMargin(
                if (status != null && status.shouldShowDate) {
                    context.resources.getDimensionPixelSize(R.dimen.margin_16dp)
                } else {
                    0
                })
        // showLeague is compared with true, so a null value counts as false here.
        getDateText()?.setVisibility(status != null && status.shouldShowDate && status.showLeague == true, View.GONE, View.GONE)
        getCompetitionNameText()?.setVisibility(status?.shouldShowDate, View.GONE, View.GONE)
        getArrowIcon()?.setVisibility(status != null && status.shouldShowDate && status.isClickable, View.GONE, View.GONE)
    }

    private val resultsObserver = Observer<MatchTitle> { bindResults(it) }
    private val statusObserver = Observer<MatchDate> { updateStatus(it) }
    /**
     * A null resource id is skipped, and the previous background stays.
     */
    private val backgroundObserver = Observer<Int?> { it?.let { getContentView()?.setBackgroundResource(it) } }

    override fun setView(view: View) {
        this.view.setView(view)
    }

    override fun getView(): View? = view.getView()

    private fun getDateText() = dateTextLazy.value
    private fun getCompetitionNameText() = competitionNameLazy.value
    private fun getContentView() = contentViewLazy.value
    private fun getArrowIcon() = arrowIconLazy.value
    private fun getRootLayout() = rootLayoutLazy.value
    private fun getTopLayout() = topLayoutLazy.value

    private fun setDateText(date: DateTime?) {
        // A null date leaves the earlier text in place; only clearViews blanks it.
        if (date == null) return
        getDateText()?.text = formatDate(date)
    }
}

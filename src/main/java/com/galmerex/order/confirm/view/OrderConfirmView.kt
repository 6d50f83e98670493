/*
 * Fills the order confirmation screen from TradeViewModel.TradeInputs LiveData and styles its
 * static parts. refresh registers observers that write team and order values into text and image
 * views by id. onStart sets the close icon, the button text size and the description highlight.
 * attachView stores the root view before it creates the ProgressButtonBinder, because the binder
 * looks up the action button from that view.
 */
package com.galmerex.order.confirm.view

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.di.response.ProgressButtonBinder
import com.galmerex.order.confirm.TradeViewModel
import com.galmerex.helpers.NumberFormatter
import com.galmerex.helpers.showImage
import com.galmerex.ui.view.ProgressButton
import javax.inject.Inject

class OrderConfirmView @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val accessor: TradeViewModel.TradeInputs,
    private val activity: AppCompatActivity
) : ScreenPresenter, BindingView by ViewHolder() {

    /**
     * Built on first access, which happens in attachView after the view is stored, so findViewById
     * can find the button; if it were first accessed earlier, a null button would be captured for
     * good.
     */
    private val actions by lazy {
        ProgressButtonBinder(
            lifecycleOwner,
            accessor,
            view?.findViewById<ProgressButton>(ViewIds.actionBtn),
            emptyList()
        )
    }

    private fun setActionTextSize() {
        view?.findViewById<ProgressButton>(ViewIds.actionBtn)?.setTextSize(R.dimen.text_size_16)
    }

    /**
     * Highlights the first line of the description (up to the first line break).
     */
    private fun setDescriptionSpan() {
        val text = view?.findViewById<AppCompatTextView>(ViewIds.descriptionTV)?.text ?: return
        // With no line break, nothing is styled; for "Buy shares\nDetails" the index is 10, so the
        // spans cover "Buy shares".
        val index = text.indexOf("\n").takeIf { it >= 0 } ?: return
        val spannableText = SpannableStringBuilder(text)
        // StyleSpan receives only the font's style flags, not the typeface itself; if the font
        // cannot be loaded, no span is applied at all.
        val font = ResourcesCompat.getFont(activity, R.font.poppins_semi_bold) ?: return
        spannableText.setSpan(StyleSpan(font.style), 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableText.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(activity, R.color.turquoise_dark)),
            0,
            index,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        view?.findViewById<AppCompatTextView>(ViewIds.descriptionTV)?.text = spannableText
    }

    private fun setupActionBar() {
        activity.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_gray)
    }

    private fun observeOrderState() {
        // Observers are bound to lifecycleOwner, so they stop receiving updates once it is
        // destroyed; null actions are skipped.
        accessor.orderAction.observe(lifecycleOwner, Observer { action ->
            action ?: return@Observer
            view?.findViewById<AppCompatTextView>(ViewIds.orderTypeValueTV)?.text =
                activity.getString(action.nameRes)
            view
                ?.findViewById<ProgressButton>(ViewIds.actionBtn)
                ?.setText(action.buttonRes)
        })

        accessor.shares.observe(lifecycleOwner, Observer {  shares ->
            shares ?: return@Observer
            view?.findViewById<AppCompatTextView>(ViewIds.secondLineLabelTV)?.setText(shares)
        })

        // Unlike the shares and maxShares observers, this one passes null values on to setText.
        accessor.teamId.observe(lifecycleOwner, Observer { teamId ->
            view?.findViewById<AppCompatTextView>(ViewIds.secondLineValueTV)?.setText(teamId)
        })

        accessor.maxShares.observe(lifecycleOwner, Observer { maxWin ->
            maxWin ?: return@Observer
            view?.findViewById<AppCompatTextView>(ViewIds.thirdLineLabelTV)?.setText(maxWin)
        })


        // Throws NullPointerException if the view is not attached or the id is missing, where the
        // other observers do nothing.
        accessor.currency.observe(lifecycleOwner, Observer { currency ->
            view?.findViewById<AppCompatTextView>(ViewIds.thirdLineValueTV)!!.text = activity.getString(R.string.estimated_format, currency)
        })
    }

    private fun observeTeamState() {
        accessor.logo.observe(lifecycleOwner, Observer { logoUrl ->
            view?.findViewById<AppCompatImageView>(ViewIds.teamLogoIV).showImage(logoUrl)
        })
        accessor.teamName.observe(lifecycleOwner, Observer { teamName ->
            view?.findViewById<AppCompatTextView>(ViewIds.teamNameTV)?.setText(teamName)
        })

        // The price is shown through NumberFormatter.formatPrice rather than as raw text.
        accessor.price.observe(lifecycleOwner, Observer { price ->
            view?.findViewById<AppCompatTextView>(ViewIds.teamPriceTV)?.setText(NumberFormatter.formatPrice(price))
        })
    }

    override fun refresh() {
        super.refresh()
        // Team observers are registered before order observers on every refresh call.
        observeTeamState()
        observeOrderState()
    }

    override fun onStart() {
        super.onStart()
        setupActionBar()
        setActionTextSize()
        // Styles whatever text descriptionTV holds at this point; text set later loses the
        // highlight.
        setDescriptionSpan()
    }

    override fun attachView(view: View) {
        super<ScreenPresenter>.attachView(view)
        // Must follow super.attachView so that the lazy binder sees the stored view.
        actions.attachView(view)
    }
}

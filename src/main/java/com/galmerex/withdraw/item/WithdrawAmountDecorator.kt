/*
 * Renders one withdraw row from the bound item's accessor, with one observer per LiveData field,
 * each writing into a view looked up by id. The holder assigns accessor before attaching the view.
 * refresh subscribes all eight observers with the lifecycle owner, and clear removes them from
 * whatever accessor is current. So clear has to run before accessor is replaced, or the old item
 * keeps driving this view. onStart only puts a zero-price hint into the amount input.
 */
package com.galmerex.withdraw.item

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.extensions.setAlphaFromFlag
import com.galmerex.extensions.setTextColorRes
import com.galmerex.extensions.setVisibility
import com.galmerex.ui.view.PriceTextInputEditText
import com.galmerex.ui.view.SBTextInputLayout
import com.galmerex.helpers.NumberFormatter
import com.galmerex.format.not
import java.math.BigDecimal

class WithdrawAmountDecorator(
    private val lifecycleOwner: LifecycleOwner
): ScreenPresenter, BindingView {

    private val helper = ViewHolder()

    override fun getView(): View? = helper.view

    /**
     * Reassigned by the holder on every bind. While it is null, refresh and clear subscribe and
     * remove nothing.
     */
    var accessor: WithdrawItem.ItemAccessor? = null

    /**
     * A null icon is skipped, so the previously set image stays visible.
     */
    private val iconObserver = Observer<Int> { icon ->
        icon?.let { this.view?.findViewById<ImageView>(R.id.iconIV)?.setImageResource(it) }
    }

    private val titleObserver = Observer<String> {
        this.view?.findViewById<TextView>(R.id.titleTV)?.text = it
    }

    private val amountObserver = Observer<BigDecimal> {
        this.view?.findViewById<TextView>(R.id.withdrawAmountTV)?.text = NumberFormatter.formatPrice(it)
    }

    /**
     * Both views are driven by one flag in opposite states: the input layout gets it as is, the
     * read-only amount text gets it negated by not. A hidden input becomes INVISIBLE and keeps its
     * space, while hidden text becomes GONE. A null flag is passed as null to both.
     */
    private val amountVisibleObserver = Observer<Boolean> {
        view?.findViewById<SBTextInputLayout>(R.id.itemAmountTIL)
            ?.setVisibility(it, View.INVISIBLE, View.INVISIBLE)
        view?.findViewById<TextView>(R.id.withdrawAmountTV)
            ?.setVisibility(it?.let { flag -> not(flag) }, View.GONE, View.GONE)
    }

    private val changePaymentObserver = Observer<Boolean> {
        view?.findViewById<TextView>(R.id.changePaymentTV)?.setVisibility(it, View.GONE, View.GONE)
    }

    private val amountColorObserver = Observer<Int> {
        setTextColorRes(view?.findViewById<TextView>(R.id.withdrawAmountTV), it)
    }

    private val titleColorObserver = Observer<Int> {
        setTextColorRes(view?.findViewById<TextView>(R.id.titleTV), it)
    }

    /**
     * Hands the flag and the 0.64 alpha to setAlphaFromFlag for the whole row view.
     */
    private val enabledObserver = Observer<Boolean> {
        view?.setAlphaFromFlag(it, 0.64f)
    }
    
    /**
     * Each removal targets the accessor that is current now. It only detaches correctly while
     * accessor is still the one refresh subscribed to.
     */
    override fun clear() {
        super.clear()
        accessor?.icon?.removeObserver(iconObserver)
        accessor?.title?.removeObserver(titleObserver)
        accessor?.amount?.removeObserver(amountObserver)
        accessor?.amountVisible?.removeObserver(amountVisibleObserver)
        accessor?.changePaymentVisible?.removeObserver(changePaymentObserver)
        accessor?.amountColor?.removeObserver(amountColorObserver)
        accessor?.titleColor?.removeObserver(titleColorObserver)
        accessor?.isEnabled?.removeObserver(enabledObserver)
    }

    /**
     * LiveData ignores a repeat observe with the same observer and owner, so calling refresh again
     * does not add duplicate deliveries. Once the owner is started, each observer gets the current
     * value straight away.
     */
    override fun refresh() {
        super.refresh()
        accessor?.icon?.observe(lifecycleOwner, iconObserver)
        accessor?.title?.observe(lifecycleOwner, titleObserver)
        accessor?.amount?.observe(lifecycleOwner, amountObserver)
        accessor?.amountVisible?.observe(lifecycleOwner, amountVisibleObserver)
        accessor?.changePaymentVisible?.observe(lifecycleOwner, changePaymentObserver)
        accessor?.amountColor?.observe(lifecycleOwner, amountColorObserver)
        accessor?.titleColor?.observe(lifecycleOwner, titleColorObserver)
        accessor?.isEnabled?.observe(lifecycleOwner, enabledObserver)
    }

    override fun onStart() {
        super.onStart()
        view?.findViewById<PriceTextInputEditText>(R.id.itemAmountPTIET)?.hint = NumberFormatter.formatPrice(BigDecimal.ZERO)
    }

    override fun setView(view: View) = helper.setView(view)

    override fun attachView(view: View) = super.attachView(view)
}

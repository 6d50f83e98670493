/*
 * Binds the amount part of the order form to the screen's data holder. On refresh it picks the
 * input mode from the order action, keeps the team overview observed, reacts to dismiss events by
 * focusing the amount field and opening the keyboard, and mirrors load progress onto the wallet
 * image. Views are looked up only after setView, either lazily or through the id cache.
 */
package com.galmerex.placeorder.view

import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.ui.binding.keepActive
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.data.model.trading.Order
import com.galmerex.order.contract.NewOrderContract
import com.galmerex.ui.view.InputMode
import com.galmerex.ui.view.PriceTextInputEditText
import com.galmerex.ui.view.RoundedProgressImageView
import com.galmerex.extensions.showKeyboard
import java.util.HashMap

class AmountInputView(
        private val action: Order.Action,
        private val lifecycleOwner: LifecycleOwner,
        activity: AppCompatActivity,
        private val accessor: NewOrderContract.ViewModel,
        private val marketLayout: () -> Unit,
        private val limitLayout: () -> Unit
) : ScreenPresenter, BindingView {
    private val viewHelper = ViewHolder()
    override fun getView(): View? = viewHelper.view
    override fun setView(view: View) {
        viewHelper.view = view
    }

    // looked-up views are cached by id
    private var viewCache: HashMap<Int, View?>? = null
    fun findViewById(@IdRes viewId: Int): View? {
        // The map is created on first lookup; only found views are cached, so a missing id is
        // searched again on every call.
        return (viewCache ?: HashMap<Int, View?>().also { viewCache = it })[viewId]
                ?: getView()?.findViewById<View?>(viewId)?.also { viewCache?.put(viewId, it) }
    }

    /**
     * Resolved on first access, so reading it before setView would fix null for good.
     */
    private val availableBalance: TextView? by lazy { getView()?.findViewById<TextView?>(R.id.availableBalanceTV) }
    private val amountInput: PriceTextInputEditText? by lazy { getView()?.findViewById<PriceTextInputEditText?>(R.id.amountPTIET) }

    override fun refresh() {
        super.refresh()
        // A sell order's field takes a count of shares, a buy order's an amount of money.
        amountInput?.textInputType = if (action == Order.Action.SELL) InputMode.SHARE_NUMBER else InputMode.AMOUNT
        // Nothing here reads the overview; it is only kept active for lifecycleOwner.
        accessor.teamOverview.keepActive(lifecycleOwner)
        accessor.dismissEvents.observe(lifecycleOwner, Observer {
            amountInput?.requestFocus()
            amountInput?.showKeyboard()
        })
        accessor.progress.observe(lifecycleOwner, Observer {
            // Null progress is skipped; a walletIV view that is not a RoundedProgressImageView
            // would make the cast throw.
            if (it != null) (findViewById(R.id.walletIV) as RoundedProgressImageView?)?.progress = it.toFloat()
        })

    }


}

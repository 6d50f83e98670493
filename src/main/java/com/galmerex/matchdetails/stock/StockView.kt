/*
 * Inflates the match details stock layout and passes its root view to two decorator lists, one for
 * content and one for the user's shares. Both lists are cleared when the view is destroyed.
 */
package com.galmerex.matchdetails.stock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.R
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.login.presenter.di.MatchStockDecoratorList
import com.galmerex.login.view.di.binding.TradingDecoratorList
import com.galmerex.core.di.ViewInflater
import javax.inject.Inject

class StockView @Inject constructor(
    private val matchDetailsInflater: ViewInflater,
    private val contentVC: MatchStockDecoratorList,
    private val yourSharesVC: TradingDecoratorList
) : ScreenLifecycle {

    override fun onReset() {
        super.onReset()

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Both decorator lists are given the inflated root through the inflater's callback.
        return matchDetailsInflater.inflate(inflater, container, R.layout.match_details_stock_layout) {
            contentVC.attachView(it)
            yourSharesVC.attachView(it)
        }
    }


    override fun onViewReady(view: View) {

    }

    /**
     * Mirrors onCreateView: each list attached there is cleared here, in the same order.
     */
    override fun onDestroyView() {
        contentVC.clear()
        yourSharesVC.clear()
    }

}
